/*
 * Gives each kind of token in a document instance its own int code, so a lexer can tag tokens by
 * type and a parser can switch on those codes.
 */
package com.selvivo.xdk.base.cxp;

public interface InstanceTokenTypes {
	/**
	 * EOF and NULL_TREE_LOOKAHEAD keep the values antlr.Token uses for end of input and for no
	 * lookahead, so changing them would break matching against that library.
	 */
	public final static int EOF = 1;
	public final static int NULL_TREE_LOOKAHEAD = 3;
	/**
	 * Markup token codes run without gaps from 4, the lowest value antlr leaves for user token
	 * types, up to 36, and each value is used once.
	 */
	public final static int S = 4;
	public final static int XMLPI = 5;
	public final static int PIC = 6;
	public final static int VERSION = 7;
	public final static int MLITERAL = 8;
	public final static int VI = 9;
	public final static int ENCODING = 10;
	public final static int STANDALONE = 11;
	public final static int COMO = 12;
	public final static int COMDATA = 13;
	public final static int COMC = 14;
	public final static int PIO = 15;
	public final static int NAME = 16;
	public final static int PIDATA = 17;
	public final static int DOCTYPE = 18;
	public final static int LIT = 19;
	public final static int LITA = 20;
	public final static int ATTRDATA = 21;
	public final static int STAGO = 22;
	public final static int ATTRDATALITA = 23;
	public final static int ATTRDATALIT = 24;
	public final static int XMLNS = 25;
	public final static int COLON = 26;
	public final static int TAGC = 27;
	public final static int ETAGC = 28;
	public final static int ETAGO = 29;
	public final static int CHARDATA = 30;
	public final static int REFO = 31;
	public final static int CHARNUMBER = 32;
	public final static int REFC = 33;
	public final static int PERO = 34;
	public final static int MSCDATA = 35;
	public final static int MSC = 36;
}
