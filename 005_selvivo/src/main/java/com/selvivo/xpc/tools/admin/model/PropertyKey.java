/*
 * Models one XPC property: its key, display name, type Class, required flag and current value.
 * When the type is JPasswordField, setValue stores the value encrypted through a DataEncrypter,
 * passing through values it already recognizes as encrypted, so getValue returns ciphertext for
 * such properties.
 */
package com.selvivo.xpc.tools.admin.model;

import com.selvivo.util.security.DataEncrypter;

import iaik.security.provider.IAIK;

/**
 * <p>Title: PropertyKey.java</p>
 * <p>Description: This is used to model an xpc property name and the class of its value</p>
 *
 */
public class PropertyKey {
  String mKey = null;
  String mDisplayName = null;
  Class mType = null;
  String mValue = null;
  DataEncrypter mEncrypter = null;
  boolean mIsRequired = false;
//Cached JPasswordField class, used to detect password properties
  private static Class passwordFieldClass;

  public void setValue(String value) {
    // Loaded by name once and kept in a static field shared by all instances.
    if (passwordFieldClass == null) {
      passwordFieldClass = loadClass("javax.swing.JPasswordField");
    }
    // With the password class on the left, a null type compares unequal and takes the plain path.
    if (passwordFieldClass.equals(mType)) {
      if (mEncrypter.isEncrypted(value)) {
        mValue = value;
      } else {
        mValue = mEncrypter.encrypt(value);
      }
    } else {
      mValue = value;
    }
  }

  public String getValue() {
    return mValue;
  }

  public String toString() {
    return mDisplayName;
  }

  public PropertyKey(String key, String displayName, Class type) throws Exception{
    // Registers the IAIK provider on every construction, before the DataEncrypter is built.
    IAIK.addAsProvider(false); 
    mEncrypter = new DataEncrypter();
    mKey = key;
    mDisplayName = displayName;
    mType = type;
  }

  public boolean isRequired(){
    return mIsRequired;
  }

  private static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException x) {
      throw new NoClassDefFoundError(x.getMessage());
    }
  }

  //get attributes
  public Class getType() {
    return mType;
  }

  public String getKey() {
    return mKey;
  }

  public String getDisplayName() {
    return mDisplayName;
  }

  public void setIsRequired(boolean isRequired){
    mIsRequired = isRequired;
  }
}
