package com.selvivo.util.thread;

/**
* This interface is for non-thread based classes which want to do
* stuff in a push (run) model
*/
public interface ActiveObject extends Runnable {
}
