/*
 * Runs ThreadDump's main in a separate JVM and checks its standard error for the current-thread
 * lines logged from main and from threads "Bosse" (priority 6) and "Hepp" (priority 7) in group
 * "Hippie", and that "Bosse" is reported alive.
 */
package com.selvivo.util.thread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.selvivo.util.Jobs;

public class ThreadDumpTest {

  /** ./run com.selvivo.util.thread.ThreadDump lists the threads from main, from "Bosse" and from "Hepp". */
  @Test
  public void listsThreads() throws Exception {
    Jobs j = Jobs.run("", Jobs.java("com.selvivo.util.thread.ThreadDump"));
    assertEquals(j.err, 0, j.exit);
    assertTrue(j.err, j.err.contains("Debug.debug: Current Thread[main,5,main]"));
    assertTrue(j.err, j.err.contains("Debug.debug: Current Thread[Bosse,6,Hippie]"));
    assertTrue(j.err, j.err.contains("Debug.debug: Current Thread[Hepp,7,Hippie]"));
    assertTrue(j.err, j.err.contains("Thread[Bosse,6,Hippie] alive?=true"));
  }
}
