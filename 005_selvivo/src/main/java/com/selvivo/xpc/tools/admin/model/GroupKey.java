/*
 * Holds a display name and a Vector of PropertyKey members that callers can add to or remove from.
 * The Vector passed to the constructor is kept, not copied, so changes made through either
 * reference show in both.
 */
package com.selvivo.xpc.tools.admin.model;

import java.util.Vector;

/**
 * <p>Title: GroupKey.java</p>
 * <p>Description: This is used to group instances of PropertyKey</p>
 *
 */
public class GroupKey {
  Vector mMembers = null;
  String mDisplayName = null;

  public void addPropertyKey(PropertyKey pk) {
    mMembers.addElement(pk);
  }

  public void rmPropertyKey(PropertyKey pk) {
    mMembers.removeElement(pk);
  }

  public String toString() {
    StringBuffer strBuff = new StringBuffer("GroupKey:");

    strBuff.append(mDisplayName);
    strBuff.append("\n");
    strBuff.append(mMembers.toString());
    strBuff.append("\n");
    return strBuff.toString();
  }

  public GroupKey(String name, Vector members) {
    mMembers = members;
    mDisplayName = name;
  }

  /**
   * Two groups are equal when their display names match ignoring case, e.g. "Mail" and "MAIL"; the
   * members are not compared.
   */
  public boolean equals(Object obj){
    boolean isEqual = false;
    if(obj!=null){
      if(obj instanceof GroupKey){
        if(getDisplayName().equalsIgnoreCase( ( (GroupKey)obj ).getDisplayName())){
          isEqual = true;
        }
      }
    }
    return isEqual;
  }

  //get attributes
  public String getDisplayName() {
    return mDisplayName;
  }

  public Vector getMembers() {
    return mMembers;
  }
}
