package com.selvivo.xdk.base.cxp;

import antlr.Token;

public class XMLToken extends Token{
  /**
   * Position and text live in these fields, and the getters below read them. Only the type is
   * passed to the antlr Token constructor.
   */
  int col;
  int line;
  String text;
  char delim;
	public int getColumn(){
		return col;
	}

	public void setText(String t) {
		text = t;
	}
	
	public void setLine(int l)
  {
    line = l;
  }
	
	public int getLine()
  {
    return line;
  }
	
	public String toString() 
   {
	  return "[\""+getText()+"\",type:<"+getType()+">,line:"+getLine()+"col:"+col+"]";
	 }

  XMLToken(int type, String txt){
    super(type);
    text=txt;
  }
  
  XMLToken(int type, String txt, char delim){
    super(type);
    text=txt;
    this.delim = delim;
  }

 /**
  * This function is used to return the delimiter of non-element tokens.
  * It is used to returns single quote delimited strings with the 
  * delimiter.
  * @return the delimiter
  */
  public char getDelimiter(){
    return delim;
  }

  public String getText(){
    return text;
  }

  public void setColumn(int c){
    col = c;
  }

  
}
