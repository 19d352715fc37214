package com.selvivo.CBL.CBL_sox;

/** 
* This is a attributes interface definition for PartyCodedAttributes. 
*/
public interface PartyCodedAttributes extends PartyAttributes {
 
}
