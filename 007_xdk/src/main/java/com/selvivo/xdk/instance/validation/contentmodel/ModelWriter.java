/*
 * Static print helpers for strings, ints and line breaks; each one delegates to the matching
 * System.out call, so output appears in call order alongside other console writes.
 */
package com.selvivo.xdk.instance.validation.contentmodel;

import java.io.BufferedWriter;
import java.io.OutputStreamWriter;

public class ModelWriter {
  
  private static BufferedWriter out = new BufferedWriter(new OutputStreamWriter(System.out));
  
  static void println() {
    System.out.println();
  }
  
  static void println(int i) {
    System.out.println(i);
  }
  
  static void print(String s) {
    System.out.print(s);
  }
  
  static void print(int i) {
    System.out.print(i);
  }
  
  static void println(String s) {
    System.out.println(s);
  }
}
