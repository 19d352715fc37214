package com.selvivo.util.collection;

import com.selvivo.util.contract.Contract;

import java.beans.PropertyChangeEvent;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

/**
 *  Find the difference between 2 Property sets, returning PropertyChangeEvents.
 */
public class PropertyDiff {

    /**
     * Produces a list of PropertyChangeEvents that list the difference between the 2
     * specifed property sets.<br>
     * The following rules apply:<p>
     *
     * Properties that are in the old set but not the new produces a PropertyChangeEvent with oldValue set to the
     * previous value and the newValue set to null.<br>
     *
     * Properties that are not in the old set, but are in the new set produces a PropertyChangeEvent with oldValue 
     * set to null and the newValue set to the new value.<br>
     *
     * Properties that have different values in the 2 sets produce a PropertyChangeEvent with oldValue set to the 
     * previous value and the newValue set to the new value.<br>
     *
     * Equality is performed with the .equals method. Neither Properties may be null, nor may any of the property
     * values in either of the Properties.<br>
     * The source of the PropertyChangeEvents will be the source object passed in.<p>
     *
     * @param source the source of the PropertyChangeEvents to be produced.
     * @param oldProps the old set of properties.
     * @param newProps the newer set of properties.
     *
     * @return an Enumeration of the differences. Any element that is retrieved using nextElement is guarenteed
     * to be of type PropertyChangeEvent.
     */
    public static Enumeration getDifference(Object source, Properties oldProps, Properties newProps) {

        // Removals and changes are collected first, then additions, and each name yields at most
        // one event. Within each pass the order is whatever propertyNames returns. For old {a=1,
        // b=2} and new {b=3, c=4} the events are a 1->null, b 2->3, then c null->4.
        Vector changes = new Vector();

        //Check first for old props compared to new props.
        Enumeration oldPropNames = oldProps.propertyNames();
        while (oldPropNames.hasMoreElements()) {
            String oldName = oldPropNames.nextElement().toString();
            //Retrieve the property value.
            Object oldValue = lookup(oldProps, oldName);
            // A null value here throws ProgrammerError instead of producing an event.
            Contract.require(oldValue != null); //Don't yet handle null values in the old list.
            Object newValue = lookup(newProps, oldName);
            // A null from newProps means the name is absent there, so the event reports a removal.
            if (newValue == null) { //New doesn't have old. New is null.
                PropertyChangeEvent pce = new PropertyChangeEvent(source, oldName, oldValue, null);
                changes.addElement(pce);
            } else if (!oldValue.equals(newValue)) { //Old and new props are not the same.
                PropertyChangeEvent pce = new PropertyChangeEvent(source, oldName, oldValue, newValue);
                changes.addElement(pce);
            } //else we don't care.
        }

        //Second search through the new props to cover adds.  Old must be null.
        Enumeration newPropNames = newProps.propertyNames();
        // Names present in both sets were already handled in the first pass. This pass only
        // reports names missing from oldProps.
        while (newPropNames.hasMoreElements()) {
            String newName = newPropNames.nextElement().toString();
            Object newValue = lookup(newProps, newName);
            Contract.require(newValue != null); //Don't deal with null values.
            Object oldValue = lookup(oldProps, newName); //Check old for current.
            if (oldValue == null) { //Old not in new.
                PropertyChangeEvent pce = new PropertyChangeEvent(source, newName, null, newValue);
                changes.addElement(pce);
            } //else it was dealt with in the first loop.
        }

        // The Vector is local and never exposed, so the caller only sees an enumeration of the
        // collected events.
        return changes.elements();
    }

    private static Object lookup(Properties props, String name) {
        Object value = props.get(name);
        return value != null ? value : props.getProperty(name);
    }
}
