/*
 * Stores a format as three plain strings: a name, a datatype name and a mask. It is built without
 * a parent type, so the inherited DerivedData checks accept any value.
 */
package com.selvivo.xdk.soxt.ast.datatypes;

import com.selvivo.xdk.swi.soxt.ast.Schema;
import com.selvivo.xdk.swi.soxt.ast.datatypes.Format;

public class FormatImpl extends DerivedData implements Format{

    private String mName;
    private String mDatatype;
    private String mMask;
    
    public void setDatatype(String datatype){
			mDatatype = datatype;
    }
    
    public FormatImpl(String name, String datatype, String mask,Schema schema){
        super(schema);
        // The constructor fills all three fields through the public setters, which later callers
        // can also use to replace any of them.
        setName(name);
        setDatatype(datatype);
        setMask(mask);
    }

    public void setName(String name){
        mName = name;
    }

    public String getName(){
        return mName;
    }

    public void setMask(String mask){
        mMask = mask;
    }

    public String getMask(){
        return mMask;
    }

    public String getDatatype(){
  		return mDatatype;
		}


}
