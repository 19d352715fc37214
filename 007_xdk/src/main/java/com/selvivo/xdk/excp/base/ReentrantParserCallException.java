/*
 * Declares a checked exception type that carries no extra data.
 */
package com.selvivo.xdk.excp.base;

/**
 * Only the implicit no-argument constructor exists, so callers cannot pass a message.
 */
public class ReentrantParserCallException extends Exception {
}
