/*
 * Collects the fields of an error report and builds an ErrorInfo document from them. Code, message
 * and vendor reference are StringBuffers handed out by their getters, so callers fill them in
 * place before calling buildErrorInfo.
 */
package com.selvivo.xpc.helpers;

import com.selvivo.CBL.CBL_sox.ErrorInfo;
import com.selvivo.CBL.CBL_sox.ErrorInfoImpl;
import com.selvivo.CBL.CBL_sox.LangString;
import com.selvivo.CBL.CBL_sox.LangStringImpl;
import com.selvivo.CBL.CBL_sox.ListOfParameter;
import com.selvivo.CBL.CBL_sox.ListOfParameterImpl;
import com.selvivo.CBL.CBL_sox.SeverityCode;
import com.selvivo.util.identity.Uuid;
import com.selvivo.xdk.excp.base.DocumentException;

public class XPCErrorInfo {
	private StringBuffer errCode = new StringBuffer();
	private StringBuffer errVendorRef;
	private	StringBuffer msgCompletion = new StringBuffer();
	/**
	 * Starts at 5; buildErrorInfo passes it to SeverityCode.
	 */
	private int	codeSeverity = 5;
	private int minRetrySecs = 0;
	private String[] withParams;

	public final StringBuffer getVendorRef() {
		return errVendorRef;
	}

	public XPCErrorInfo() {
		errVendorRef = new StringBuffer();
		withParams = null;
	}

	public final StringBuffer getMessage() {
		return msgCompletion;
	}
	
	public final int getMinRetry() {
		return minRetrySecs;
	}

	/**
	 * Each nested document gets a fresh Uuid, and the parameter list is left null when no params
	 * exist. A DocumentException is printed and null is returned, so callers must check the
	 * result.
	 */
	public ErrorInfo buildErrorInfo() {
		try {
			ErrorInfo errInfo
				= new ErrorInfoImpl(
								ErrorInfo.DOC_TYPE,
								Uuid.create(),
								getCode().toString(),
								new LangStringImpl(
													LangString.DOC_TYPE,
													Uuid.create(),
													getMessage().toString()
											),
								new SeverityCode(getSeverity()),
								getParams() != null
									? new ListOfParameterImpl(
																	ListOfParameter.DOC_TYPE,
																	Uuid.create(),
																	getParams()
															)
									: null,
								getMinRetry(),
								getVendorRef().toString()
							);
			return errInfo;
		} catch (DocumentException excDocument) {
			excDocument.printStackTrace();			
		}
		return null;
	}

	public final int getSeverity() {
		return codeSeverity;
	}
	
	/**
	 * An error counts as set once the code buffer holds any text; the other fields play no part.
	 */
	public boolean isSet() {
		if (errCode.length() == 0) {
			return false;
		}
		return true;
	}

	public final StringBuffer getCode() {
		return errCode;
	}

	public final String[] getParams() {
		return withParams;
	}
}
