/*
 * Chains two enumerations so that all elements of the first come out before those of the second.
 * begin is set to null as soon as it runs dry, and from then on hasMoreElements and nextElement
 * forward only to end.
 */
package com.selvivo.util.collection;

import com.selvivo.util.contract.Contract;

import java.util.Enumeration;

public class EnumerationPair implements Enumeration {

    private Enumeration begin;
    private final Enumeration end;

    public Object nextElement() {
        if (begin != null) {
            Object returnVal = begin.nextElement();
            if (!begin.hasMoreElements()) {
                begin = null;
            }
            return returnVal;
        }  else {
            return end.nextElement();
        }
    }



    public EnumerationPair(Enumeration car, Enumeration cdr) {
        Contract.require(car != null && cdr != null);

        // An empty first enumeration is dropped at once, so hasMoreElements goes straight to the
        // second.
        if (car.hasMoreElements()) {
            begin = car;
        } else {
            begin = null;
        }
        end = cdr;
    }

    public boolean hasMoreElements() {
        if (begin != null) {
            return begin.hasMoreElements();
        } else {
            return end.hasMoreElements();
        }
    }
}
