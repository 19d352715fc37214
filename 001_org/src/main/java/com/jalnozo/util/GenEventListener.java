package com.jalnozo.util;

/*
 * This is the super interface for every EventListener
 */
public interface GenEventListener {}
