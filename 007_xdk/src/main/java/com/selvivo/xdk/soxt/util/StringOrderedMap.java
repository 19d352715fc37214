package com.selvivo.xdk.soxt.util;

import java.util.LinkedHashMap;

/**
 * A map keyed by names that hands back its entries in the order they were put in, so that
 * attributes and definitions (and the files generated from them) keep the order of the schema.
 */
public class StringOrderedMap extends LinkedHashMap {
}
