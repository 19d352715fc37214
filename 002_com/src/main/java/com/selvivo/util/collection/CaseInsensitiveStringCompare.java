package com.selvivo.util.collection;

import com.selvivo.util.contract.Contract;
import java.util.Comparator;

/**
 * Strings that are equal ignoring case compare as 0. Any other pair is ordered by
 * String.compareToIgnoreCase, so "a" and "B" are ordered ignoring case.
 */
public class CaseInsensitiveStringCompare implements Comparator {
    public int compare(Object o1, Object o2) {
        // Both arguments must be Strings; null or any other type fails the contract with a
        // ProgrammerError.
        Contract.require(o1 instanceof String && o2 instanceof String);
        String s1 = (String)o1;
        String s2 = (String)o2;
        boolean eqIgnoreCase = s1.equalsIgnoreCase(s2);
        if (eqIgnoreCase) {
            return 0;
        } 
        return s1.compareToIgnoreCase(s2);
    }
}
