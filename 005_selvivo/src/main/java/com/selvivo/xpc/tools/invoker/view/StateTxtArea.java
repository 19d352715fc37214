package com.selvivo.xpc.tools.invoker.view;

import com.selvivo.util.debug.Debug;

import java.util.Vector;

/**
 * Internal support class to provide common area for containers.
 * User modification of text caught and dispatched to registered listeners.
<P>
*/
class StateTxtArea  extends javax.swing.JTextArea implements javax.swing.event.DocumentListener {

  Vector mListeners = null;
	/**
	 * This is the baseline for dirty checks. It is null until setText runs, and any document event
	 * before then makes isDirty throw.
	 */
	String mText = null;
  Debug mDebug = null;
  
  public void addEditableFieldListener(EditableFieldListener el) {
  	mListeners.addElement(el);
  }//end addEditableFieldListener
  
  public void rmEditableFieldListener(EditableFieldListener el) {
  	mListeners.removeElement(el);
  }//end rmEditableFieldListener
  
  public void insertUpdate(javax.swing.event.DocumentEvent e) {
  	notifyListeners(isDirty());
  }//end insertUpdate

  public void changedUpdate(javax.swing.event.DocumentEvent e) {
  	notifyListeners(isDirty());
  }//end changedUpdate
    
  public StateTxtArea() {
  	super();
    mDebug = Debug.getDefaultInstance();
        mListeners = new Vector();
        getDocument().addDocumentListener(this);
  }//end StateTxtArea

  /**
   * Dirty means the text differs from the last setText value, so editing back to that value
   * reports clean.
   */
  public boolean isDirty() {
  	return !mText.equals(getText());
  }//end isDirty
  public void removeUpdate(javax.swing.event.DocumentEvent e) {
  	notifyListeners(isDirty());
  }//end removeUpdate

  private void notifyListeners(boolean dirty) {
  	for(int i = 0;i < mListeners.size(); ++i)
  		((EditableFieldListener)mListeners.elementAt(i)).dirty(this, dirty);
  }//end notifyListeners
  
  public void setText(String text) {
  	// The baseline is stored before super.setText, whose remove and insert events then compare
  	// against the new text.
  	mText = text;
   	super.setText(text);
  }//end setText
}//end StateTxtArea
