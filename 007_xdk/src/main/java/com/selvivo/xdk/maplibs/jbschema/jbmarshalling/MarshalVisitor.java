package com.selvivo.xdk.maplibs.jbschema.jbmarshalling;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.util.Vector;

/**
 * MarshalVisitor
 */
public interface MarshalVisitor extends Visitor {

    /**
     * DATA_MODE
     */
    int DATA_MODE = 1;
    /**
     * BEGIN_ELT_MODE
     */
    int BEGIN_ELT_MODE = 2;
    /**
     * END_ELT_MODE
     */
    int END_ELT_MODE = 3;
    /**
     * ATTR_MODE
     */
    int ATTR_MODE = 4;
    /**
     * ATTR_DATA_MODE
     */
    int ATTR_DATA_MODE = 5;
    
    /**
     * beginDocument
     * 
     * @param piUrn
     * @param uriPrefixes
     * @throws IOException
     */
    void beginDocument(String piUrn, Vector uriPrefixes)
            throws IOException;
    
    /**
     * visit int
     * 
     * @param i
     * @param tagName
     * @param mode
     * @throws IOException
     */
    void visit(int i, String tagName, int mode) throws IOException;

    /**
     * visit byte
     * 
     * @param b
     * @param tagName
     * @param mode
     * @throws IOException
     */
    void visit(byte b, String tagName, int mode) throws IOException;

    /**
     * visit float
     * 
     * @param f
     * @param tagName
     * @param mode
     * @throws IOException
     */
    void visit(float f, String tagName, int mode) throws IOException;

    /**
     * visit double
     * 
     * @param d
     * @param tagName
     * @param mode
     * @throws IOException
     */
    void visit(double d, String tagName, int mode) throws IOException;

    /**
     * visit long
     * 
     * @param l
     * @param tagName
     * @param mode
     * @throws IOException
     */
    void visit(long l, String tagName, int mode) throws IOException;

    /**
     * visit boolean
     * 
     * @param b
     * @param tagName
     * @param mode
     * @throws IOException
     */
    void visit(boolean b, String tagName, int mode) throws IOException;

    /**
     * visit object
     * 
     * @param o
     * @param tagName
     * @param mode
     * @throws ConstraintViolationException
     * @throws IOException
     */
    void visit(Object o, String tagName, int mode)
            throws ConstraintViolationException, IOException;
    
    
}
