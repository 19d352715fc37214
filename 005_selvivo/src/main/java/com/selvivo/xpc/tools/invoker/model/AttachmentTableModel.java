/*
 * Keeps an ordered list of attachment objects behind a one-column, read-only Swing table and tells
 * registered listeners whenever that list changes. Each mutator (addElement, removeElement,
 * removeAllElements, setData) updates the backing Vector and then calls fireTableChanged, which
 * sends one whole-table TableModelEvent to every listener. The column header comes from the
 * resource bundle key ATTACHMENTTABLECOLUMNNAME. getValueAt turns each row into display text
 * according to its runtime type.
 */
package com.selvivo.xpc.tools.invoker.model;

import com.selvivo.util.identity.Identity;
import com.selvivo.xdk.metadox.meta.AbstractDocument;
import com.selvivo.xpc.tools.invoker.swi.model.Constants;

import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

public class AttachmentTableModel implements TableModel, Constants
{
	/**
	 * Filled by addTableModelListener; fireTableChanged notifies these listeners in reverse order
	 * of registration.
	 */
	Vector		tableMdlListeners;
	String[]	columnNames;
	/**
	 * Row objects in display order. getData hands out this same Vector, so changes made through
	 * that reference fire no table event.
	 */
	Vector		data;
	ResourceBundle	mBundle;

	public void addTableModelListener( TableModelListener newListener )
	{
		tableMdlListeners.addElement( newListener);
	}

	/**
	* getRowCount
	*
	* @return int
	*/
	public int getRowCount()
	{
		return data.size();
	}

	/**
	* getColumnCount
	*
	* @return int
	*/
	public int getColumnCount()
	{
		return columnNames.length;
	}


	public AttachmentTableModel(ResourceBundle bundle)
	{
		mBundle = bundle;
		// A single header means getColumnCount returns 1; a bundle without this key makes
		// getString throw MissingResourceException.
		columnNames = new String[] { mBundle.getString("ATTACHMENTTABLECOLUMNNAME") };
		tableMdlListeners = new Vector();
		data = new Vector();
	}

	public void removeElement(Object obj)
	{
		// The contains check means that removing an absent object fires no event;
		// Vector.removeElement drops only the first equal occurrence.
		if ( data.contains( obj ) )
		{
			data.removeElement( obj );
			fireTableChanged();
		}
	}


	/**
	* getColumnName
	*
	* @param int columnIndex
	* @return String
	*/
	public String getColumnName(int columnIndex)
	{
		return columnNames[ columnIndex ];
	}


	/**
	* isCellEditable
	* -- No cell is editable
	*
	* @param int rowIndex
	* @param int columnIndex
	* @return boolean
	*/
	public boolean isCellEditable( int rowIndex, int columnIndex )
	{
		return false;
	}



	public void removeAllElements()
	{
		data.removeAllElements();
		fireTableChanged();
	}


	public Enumeration elements()
	{
		return (data.elements());
	}


	public int size()
	{
		return data.size();
	}

	public Vector getData()
	{
		return data;
	}



	/*
	Column 1: Identity of document, if document object
	          Filename, if AttachmentInfo
	          The string itself, if String (Inline String)
*/
	public Object getValueAt(int rowIndex, int columnIndex)
	{
		// An out-of-range row makes elementAt throw here, whereas getAttachmentAt returns null
		// instead.
		Object value = data.elementAt(rowIndex);

		switch ( columnIndex )
		{
			case 0:
				// A document shows its identity string, an AttachmentInfo its file name and a
				// String itself; any other row type, or any column other than 0, yields "".
				if ( value instanceof AbstractDocument )
				{
					if ( value == null )
						return "";
					Identity id = ((AbstractDocument)value).getIdentity();
					return value == null ? "" : id.toString();
				}
				else if ( value instanceof AttachmentInfo )
				{
					return value == null? "" : ((AttachmentInfo)value).getFileName();
				}
				else if ( value instanceof String )
				{
					return value == null? "" : value.toString();
				}
				break;

			default:
				break;

		}

		return "";
	}



	public void setValueAt( Object aValue, int rowIndex, int columnIndex )
	{
	}


	public void setData(Vector newData)
	{
		// A null argument becomes an empty Vector so that the size and element calls never see
		// null; a non-null Vector is kept as the same instance, not copied.
		if ( newData == null )
			data = new Vector();
		else
			data = newData;
		fireTableChanged();
	}


	public Object getAttachmentAt(int i)
	{
		if ( (i >= 0) && (i < data.size()) )
			return data.elementAt(i);

		return null;
	}

	public void addElement(Object obj)
	{
		data.addElement(obj);
		fireTableChanged();
	}

	private void fireTableChanged()
	{
		TableModelEvent e = new TableModelEvent( this );
		// Walks the listeners from last to first, calling each one's tableChanged with the same
		// event.
		for ( int i = tableMdlListeners.size() - 1; i >= 0; i-- )
			((TableModelListener)tableMdlListeners.elementAt( i )).tableChanged( e );
	}

	public Class getColumnClass(int columnIndex)
	{
        return String.class;

	}

	public void removeTableModelListener( TableModelListener listener )
	{
		tableMdlListeners.removeElement( listener );
	}

}
