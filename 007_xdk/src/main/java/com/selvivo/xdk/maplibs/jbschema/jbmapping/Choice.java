/*
 * Contract for an element type holding one of several alternative values. It lists the available
 * choices as strings, stores a value through overloaded setters for objects and primitives, and
 * returns it through typed getters. Every getter and setter is declared to throw
 * InvalidChoiceException.
 */
package com.selvivo.xdk.maplibs.jbschema.jbmapping;

public interface Choice extends ElementType {

    String[] availableChoices();

    int getChoiceInt()
        throws InvalidChoiceException;

    Object getChoice();

    void setChoice(Object instance)
        throws InvalidChoiceException;

    void setChoice(byte value)
        throws InvalidChoiceException;

    void setChoice(boolean value)
        throws InvalidChoiceException;

    void setChoice(float value)
        throws InvalidChoiceException;

    void setChoice(double value)
        throws InvalidChoiceException;

    byte getChoiceByte()
        throws InvalidChoiceException;

    boolean getChoiceBoolean()
        throws InvalidChoiceException;

    float getChoiceFloat()
        throws InvalidChoiceException;

    void setChoice(long value)
        throws InvalidChoiceException;

    long getChoiceLong()
        throws InvalidChoiceException;

    void setChoice(int value)
        throws InvalidChoiceException;

    double getChoiceDouble()
        throws InvalidChoiceException;

}
