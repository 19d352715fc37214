/*
 * Holds an attachment's file name and URI name together with copies taken at construction, plus an
 * optional Document, so isDirty can tell whether either name was changed.
 */
package com.selvivo.xpc.tools.invoker.model;

import com.selvivo.xdk.swi.metadox.meta.Document;

public class AttachmentInfo
	{
		String mFileName;
		String mURIName;

		String mOriginalURIName;
		String mOriginalFileName;

		Document mDoc= null;


		public void setFileName(String fileName)
			{
			mFileName = fileName;
			}


		/**
		 * Shows the current file name, or "null" when it is null.
		 */
		public String toString()
			{
			return  mFileName;
			}

		public AttachmentInfo(String fn, String un)
			{
			this(fn, un,null);
			}

		public AttachmentInfo(String fn, String un, Document doc)
			{
			mFileName = fn;
			mOriginalFileName = mFileName;
			mURIName = un;
			mOriginalURIName = mURIName;
			mDoc = doc;
			}


	public Document getDocument()
		{
		return mDoc;
		}

	public void setDocument(Document doc)
		{
		mDoc= doc;
		}

		/**
		 * Names compare ignoring case: renaming "a.txt" to "A.TXT" is not dirty, while clearing a
		 * name that started non-null or setting one that started null is.
		 */
		public boolean isDirty()
			{
			if(mFileName == null && mOriginalFileName != null)
				return  true;
			if(mURIName == null && mOriginalURIName != null)
				return  true;

			if(mFileName != null && !mFileName.equalsIgnoreCase(mOriginalFileName))
				return  true;
			if(mURIName != null && !mURIName.equalsIgnoreCase(mOriginalURIName))
				return  true;

			return  false;
			}

		public void setURIName(String uriName)
			{
			mURIName = uriName;
			}

		public String getURIName()
			{
			return  mURIName;
			}

		public String getFileName()
			{
			return mFileName;
			}


	}
