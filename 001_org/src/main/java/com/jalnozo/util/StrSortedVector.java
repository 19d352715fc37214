package com.jalnozo.util;

import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Vector;

/**
 * A vector of objects kept sorted by the string returned from their
 * <code>toString()</code> method. The backing array is always stored in
 * ascending order; the <code>sorted...</code> methods present it in
 * ascending or descending order, depending on {@link #setAscending}.
 */
public class StrSortedVector extends Vector
{
    // State variables.
    //

    // Flag that specifies the sort order in which the sorted methods
    // present this instance.
    private boolean fIsAscending;

    // Constructors.
    //

    /**
     * Creates an empty vector with the default capacity.
     *
     * <p>
     * Direction of the sorted order is, by default, assumed to be in
     * <i>ascending</i> order.
     */
    public StrSortedVector()
    {
        super();
        fIsAscending = true;
    }

    /**
     * Creates an empty StrSortedVector with the supplied initial capacity.
     *
     * <p>
     * Direction of the sorted order is, by default, assumed to be in
     * <i>ascending</i> order.
     *
     * @param iInitialCapacity the initial capacity of the vector.
     */
    public StrSortedVector(int iInitialCapacity)
    {
        super(iInitialCapacity);
        fIsAscending = true;
    }

    /**
     * Creates an empty vector with the supplied initial capacity. The
     * capacity will subsequently increment according to the value in
     * <code>iCapacityIncrement</code>.
     *
     * <p>
     * Direction of the sorted order is, by default, assumed to be in
     * <i>ascending</i> order.
     *
     * @param iInitialCapacity the initial capacity of the vector.
     * @param iCapacityIncrement the default capacity increment of the vector.
     */
    public StrSortedVector(int iInitialCapacity, int iCapacityIncrement)
    {
        super(iInitialCapacity, iCapacityIncrement);
        fIsAscending = true;
    }

    // Methods.
    //

    /**
     * Indicates to the caller the sort order of an instance of this class.
     *
     * @return <code>true</code> if this instance is presented in ascending
     *         order; <code>false</code> otherwise.
     */
    public
    boolean getAscending()
    {
        return fIsAscending;
    }

    /**
     * Sets the order in which the sorted methods present this vector.
     * The backing array itself is not reordered.
     *
     * @param fIsAscending must be <code>true</code> if this instance is to be
     *                     set in ascending order; <code>false</code> if
     *                     set to descending order.
     */
    public
    synchronized void setAscending(boolean fIsAscending)
    {
        // Only the flag changes. Indexes returned earlier by the sorted methods refer to the old
        // order once it flips.
        if (this.fIsAscending != fIsAscending)
        {
            this.fIsAscending = fIsAscending;
        }

        return;
    }

    /**
     * Inserts the specified element into the appropriate position in the
     * backing array. The position is determined by comparing the
     * <code>toString()</code> value of the element with those of the
     * elements already present.
     *
     * <p>
     * The search is performed on the ascending backing array, regardless
     * of the sort order of this instance. Its run-time complexity is O(log N).
     *
     * <p>
     * Run-time complexity on the high side: <br>
     *
     * Best case: 1 search + 1 insert <br>
     * Average case: 1 search + 0.5 N insert <br>
     * Worst case: 1 search + N insert <br>
     *
     * @param obj the element to be added.
     *
     * @return the index, in this vector's sort order, at which the element
     *         was inserted.
     */
    public
    synchronized int sortedAddElement(Object obj)
    {
        String sObjStr;
        int iEndIdx;

        // obj must not be null, because its toString() is the sort key.
        sObjStr = obj.toString();

        if (elementCount > 1)
        {
            // Search based on binary search algorithm.
            //
            int iBegIdx = 0;
            int i;

            iEndIdx = elementCount;

            // Narrows the half-open range [iBegIdx, iEndIdx) until it spans one element. iBegIdx
            // only moves onto elements not greater than obj, and iEndIdx only onto greater ones,
            // so obj lands after any equal strings already present.
            while ((i = (iEndIdx - iBegIdx) / 2) > 0)
            {
                int iMidIdx = iBegIdx + i;

                if (sObjStr.
                    compareTo(elementData[iMidIdx].toString()) < 0)

                    iEndIdx = iMidIdx;
                else
                    iBegIdx = iMidIdx;
            }

            // After the loop iEndIdx is iBegIdx + 1, and this comparison decides whether obj goes
            // before or after element iBegIdx. With b,d and obj c, the loop sets iEndIdx to 1; c
            // is not below b, so c is inserted at 1.
            if (sObjStr.
                compareTo(elementData[iEndIdx - 1].toString()) < 0)
                iEndIdx--;

            insertElementAt(obj, iEndIdx);
        }
        else if (elementCount == 1)
        {
            iEndIdx = (sObjStr.compareTo(elementData[0].toString()) < 0)
                        ? 0 : 1;

            insertElementAt(obj, iEndIdx);
        }
        else
        {
            addElement(obj);

            iEndIdx = elementCount - 1;
        }

        // The index is mapped back using the new element count. In descending order a duplicate
        // therefore appears before the equal strings already present.
        return transformAssumedValidIndex(iEndIdx);
    }

    /**
     * Copies, in this vector's sort order, the components of
     * this vector into the specified array.
     *
     * @param anArray the array into whch the components  get copied.
     */
    public
    synchronized void sortedCopyInto(Object[] anArray)
    {
        if (fIsAscending == false)
        {
            int iIdx = elementCount;
            int iElementCountMinusOne = elementCount - 1;

            // Fills anArray from the back, so anArray[k] gets elementData[count - 1 - k]. anArray
            // must hold at least elementCount entries.
            while (iIdx-- > 0)
                anArray[iIdx] = elementData[iElementCountMinusOne - iIdx];
        }
        else
            copyInto(anArray);

        return;
    }

    /**
     * Returns the component at the specified index.
     *
     * @param iIdx an index into this vector in which the concept of <i>sorted</i>
     *            refers to ascending or descending order.
     *
     * @return object at the specified index.
     *
     * @exception <code>ArrayIndexOutOfBoundsException</code>: if
     *                  <code>index &lt; 0 or index >= size()</code>.
     *
     * @see StrSortedVector#elementAt
     */
    public
    synchronized Object sortedElementAt(int iIdx)
    {
        try
        {
            return elementAt(transformAssumedValidIndex(iIdx));
        }
        catch (ArrayIndexOutOfBoundsException ex)
        {
            // Vector's message reports the backing-array index, which differs from the caller's
            // index in descending order.
            throw new ArrayIndexOutOfBoundsException(ex.getMessage() +
                                                     " [left-hand side number has been transformed from original " +
                                                     "if vector sorted in decending order]");
        }
    }

    /**
     * Returns an enumeration of the components of this vector in the
     * sort order of this vector.
     *
     * @return an enumeration of the components of this vector compatible with
     *         this vector's sort order.
     */
    public
    synchronized Enumeration sortedElements()
    {
        if (fIsAscending)
            return (elements());

        return new DescendingStrSortedVectorEnumerator(this);
    }

    /**
     * Returns the first component of this vector.
     *
     * @return the first component of this vector in the sort order of this
     *         vector.
     */
    public
    synchronized Object sortedFirstElement()
    {
        if (elementCount == 0)
            throw new NoSuchElementException();

        return (elementData[transformAssumedValidIndex(0)]);
    }

    /**
     * Obtains the index, in this vector's sort order, of the first
     * occurrence of the supplied string.
     *
     * @param str the string to search for.
     *
     * @return the index of the supplied string or -1 if no such string
     *         exists in this vector.
     */
    public
    synchronized int sortedIndexOf(String str)
    {
        // An empty vector yields -1 here, whereas the two-argument form throws for any iStartAt.
        if (elementCount <= 0)
            return (-1);

        return (sortedIndexOf(str, 0, true));
    }

    /**
     * Obtains the index, in this vector's sort order, of the first
     * occurrence of the supplied string, starting at the
     * <code>iStartAt</code> entry.
     *
     * @param str the string to search for.
     * @param iStartAt the starting index at which the search starts.
     *
     * @return the index of the supplied string or -1 if no such string
     *         exists in this vector.
     */
    public
    int sortedIndexOf(String str, int iStartAt)
    {
        return sortedIndexOf(str, iStartAt, true);
    }

    private
    synchronized int sortedIndexOf(String str, int iStartAt, boolean fTestForNotAscending)
    {
        // In descending order, the first occurrence is the last one in the backing array. The
        // false flag stops the two private searches from handing the call back and forth.
        if ((fTestForNotAscending) && (fIsAscending == false))
            return (sortedLastIndexOf(str, iStartAt, false));

        if ((iStartAt < 0) || (iStartAt >= elementCount))
            throw new ArrayIndexOutOfBoundsException
                (iStartAt + " < 0 or " + iStartAt + " >= " + elementCount);
            
        iStartAt = transformAssumedValidIndex(iStartAt);

        // iStartAt is now a backing index, and only it and the later entries are searched.
        int iBegIdx = iStartAt;
        int iEndIdx = elementCount - 1;
        int i;
        
        // Comparing with <= moves iEndIdx onto equal strings, so the range closes on the leftmost
        // match, which ends at iBegIdx or iEndIdx.
        while ((i = ((iEndIdx - iBegIdx) / 2)) > 0)
        {
            int iMidIdx = iBegIdx + i;
            
            if (str.compareTo(elementData[iMidIdx].toString()) <= 0)
                iEndIdx = iMidIdx;
            else
                iBegIdx = iMidIdx;
        }

        // iBegIdx is tested first because, when both match, it is the earlier occurrence. In a
        // one-element range both indexes are equal.
        if (str.equals(elementData[iBegIdx].toString()))
            return (transformAssumedValidIndex(iBegIdx));
        else if (str.equals(elementData[iEndIdx].toString()))
            return (transformAssumedValidIndex(iEndIdx));
        
        return (-1);
    }

    /**
     * Inserts the supplied object at the specified index within a
     * sorted vector in the vector instance's sort order.
     *
     * @param obj the object to be inserted.
     * @param iIdx the position in which the object is to be inserted.
     *
     * @exception <code>IllegalArgumentException</code> if the specified
     *            object cannot reside at the specified index; that is,
     *            if the object does not preserve the sort order.
     * @exception <code>ArrayIndexOutOfBoundsException</code>:
     *            if <code>iIdx &lt; 0</code> or
     *            <code>iIdx > size()</code>.
     */
    public
    synchronized void sortedInsertElementAt(Object obj, int iIdx)
    {
        if ((iIdx < 0) || (iIdx > elementCount))
            throw new ArrayIndexOutOfBoundsException(iIdx + " < 0 or " + iIdx + " > " +
                                                     elementCount);

        iIdx = transformAssumedValidIndex(iIdx);
        
        // In descending order, sorted index k maps to backing index elementCount - k, because
        // inserting before sorted position k means inserting after backing element count - 1 - k.
        // With 3 elements, k 0 becomes 3 and k 3 becomes 0.
        if (fIsAscending == false)
            iIdx = iIdx + 1;
        
        // The neighbours must satisfy previous <= obj <= next by toString(), and equal strings are
        // allowed on either side.
        if ((elementCount > 0) &&
            (((iIdx != 0) &&
              (elementData[iIdx - 1].toString().
               compareTo(obj.toString()) > 0)) ||
             ((iIdx != elementCount) &&
              (obj.toString().
               compareTo(elementData[iIdx].toString()) > 0))))
            throw new IllegalArgumentException("obj cannot reside at " +
                                               transformAssumedValidIndex(iIdx - 1));
        else
            insertElementAt(obj, iIdx);

        return;
    }

    /**
     * Returns the last component of this vector.
     *
     * @return the last component of this vector in the sort order of this
     *         vector.
     */
    public
    synchronized Object sortedLastElement()
    {
        if (elementCount == 0)
            throw new NoSuchElementException();

        return (elementData[transformAssumedValidIndex(elementCount - 1)]);
    }
    
    /**
     * Obtains the index, in this vector's sort order, of the last
     * occurrence of the supplied string.
     *
     * @param str the string to search for.
     *
     * @return the index of the supplied string or -1 if no such string
     *         exists in this vector.
     */
    public
    int sortedLastIndexOf(String str)
    {
        if (elementCount <= 0)
            return (-1);

        return (sortedLastIndexOf(str, elementCount - 1, true));
    }

    /**
     * Obtains the index, in this vector's sort order, of the last
     * occurrence of the supplied string, searching backwards from the
     * <code>iStartAt</code> entry.
     *
     * @param str the string to search for.
     * @param iStartAt the starting index at which the search starts.
     *
     * @return the index of the supplied string or -1 if no such string
     *         exists in this vector.
     */
    public
    int sortedLastIndexOf(String str, int iStartAt)
    {
        return sortedLastIndexOf(str, iStartAt, true);
    }

    private
    synchronized int sortedLastIndexOf(String str, int iStartAt, boolean fTestForNotAscending)
    {
        if ((fTestForNotAscending) && (fIsAscending == false))
            return (sortedIndexOf(str, iStartAt, false));

        if ((iStartAt < 0) || (iStartAt >= elementCount))
            throw new ArrayIndexOutOfBoundsException
                (iStartAt + " < 0 or " + iStartAt + " >= " + elementCount);

        iStartAt = transformAssumedValidIndex(iStartAt);

        int iBegIdx = 0;
        // Searches backing indexes 0 through iStartAt. These are sorted indexes up to iStartAt
        // when ascending, and iStartAt onward when called from a descending sortedIndexOf.
        int iEndIdx = iStartAt;
        int i;
        
        while ((i = ((iEndIdx - iBegIdx) / 2)) > 0)
        {
            int iMidIdx = iBegIdx + i;
            
            // Strict < moves iBegIdx onto equal strings, so the range closes on the rightmost
            // match. For that reason iEndIdx is tested first below.
            if (str.compareTo(elementData[iMidIdx].toString()) < 0)
                iEndIdx = iMidIdx;
            else
                iBegIdx = iMidIdx;
        }
        
        if (str.equals(elementData[iEndIdx].toString()))
            return (transformAssumedValidIndex(iEndIdx));
        else if (str.equals(elementData[iBegIdx].toString()))
            return (transformAssumedValidIndex(iBegIdx));

        return (-1);
    }

    /**
     * Removes the first occurrence of the argument from this vector. If
     * the object is found in this vector, each component in the vector
     * with an index greater than the object's index is shifted downward
     * to have an index one smaller than the value it had previously.
     *
     * @param str the str component to be removed.
     * @return true if the str was removed; otherwise, false.
     */
    public
    synchronized boolean sortedRemoveElement(String str)
    {
        // Removes the first match in sort order. In descending order, that is the last equal
        // string in the backing array.
        int i = sortedIndexOf(str);

        if (i >= 0)
        {
            sortedRemoveElementAt(i);

            return (true);
        }

        return (false);
    }

    /**
     * Deletes the component at the specified index. Each component in
     * this vector with an index greater or equal to the specified
     * <code>iIdx</code> is shifted downward to have an index one smaller
     * than the value it had previously.
     *
     * @param iIdx the index at which the vector element is to be removed.
     * @exception <code>ArrayIndexOutOfBoundsException</code>: if
     *            <code>iIdx &lt; 0</code> or
     *             <code>iIdx >= size()</code>.
     */
    public
    synchronized void sortedRemoveElementAt(int iIdx)
    {
        try
        {
            removeElementAt(transformAssumedValidIndex(iIdx));
        }
        catch (ArrayIndexOutOfBoundsException ex)
        {
            throw new ArrayIndexOutOfBoundsException(ex.getMessage() +
                                                     " [left-hand side number has been transformed from original " +
                                                     "if vector sorted in decending order]");
        }
    }

    /**
     * Sets the component at the specified index to the supplied object.
     * The previous component at that index is discarded and replaced
     * accordingly.
     *
     * @param obj the new object that is to be inserted at the
     *            specified index.
     *
     * @param iIdx the custom index, with the assumption that if the
     *             vector is reverse sorted, the index is transformed accordingly.
     *
     * @exception IllegalArgumentException if the specified object cannot reside
     *            at the specified index; that is, if the object does not preserve
     *            the sort order.
     * @exception <code>ArrayIndexOutOfBoundsException</code>: if
     *                  <code>index &lt; 0 or index >= size()</code>.
     */
    public
    synchronized void sortedSetElementAt(Object obj, int iIdx)
    {
        if ((iIdx < 0) || (iIdx >= elementCount))
        {
            throw new ArrayIndexOutOfBoundsException(iIdx + " < 0 or " + iIdx + " >= " +
                                                     elementCount);
        }
        
        iIdx = transformAssumedValidIndex(iIdx);
        
        // The element being replaced is left out of the check; only its two neighbours bound obj.
        if ((elementCount > 0) &&
            (((iIdx != 0) &&
              (elementData[iIdx - 1].toString().
               compareTo(obj.toString()) > 0)) ||
             ((iIdx != elementCount - 1) &&
              (obj.toString().
               compareTo(elementData[iIdx + 1].toString()) > 0))))
            throw new IllegalArgumentException("obj cannot reside at " +
                                               transformAssumedValidIndex(iIdx));
        else
            setElementAt(obj, iIdx);

        return;
    }

    /**
     * Sets the size of this vector. If the new size is greater than the
     * current size, new <code>null</code> items are added to the end of
     * the backing array. If the new size is less than the current size, all
     * components at sorted index <code>iNewSz</code> and greater are discarded.
     *
     * @param iNewSz the new size of this vector.
     */
    public
    synchronized void sortedSetSize(int iNewSz)
    {
        if (iNewSz < elementCount)
        {
            int iIdx;
            
            // Shift the kept components, which sit at the end of the
            // backing array, downward to its front.
            if (fIsAscending == false)
            {
                iIdx = 0;
                          
                while (iIdx < iNewSz)
                {
                    elementData[iIdx] = elementData[iIdx + elementCount - iNewSz];

                    iIdx++;
                }
            }
            
            // Erase components.
            iIdx = iNewSz;
            while (iIdx < elementCount)
                elementData[iIdx++] = null;
        }
        else
            ensureCapacity(iNewSz);

        // When growing, the new slots at the end of the backing array hold null, so in descending
        // order they come first.
        elementCount = iNewSz;
    }

    /**
     * Converts this vector to a string. The string
     * representation consists of a list of the vector's components, in the
     * order they are retrieved, enclosed in square brackets (<tt>"[]"</tt>).
     * Adjacent components are separated by the characters <tt>", "</tt>.
     *
     * @return a string representation of this vector.
     */
    public synchronized
    String sortedToString()
    {
        // iMax comes from size(), so nextElement is called exactly size() times.
        int iMax = size() - 1;
        StringBuffer buf = new StringBuffer();
        Enumeration e = sortedElements();
        String str;

        buf.append("[");

        for (int iIdx = 0; iIdx <= iMax; iIdx++)
        {
            str = e.nextElement().toString();
            
            buf.append(str);

            if (iIdx < iMax)
                buf.append(", ");
        }

        buf.append("]");

        return (buf.toString());
    }

    // Utility Methods.
    //

    // Maps an index in this vector's sort order to the backing array, and back.
    private
    int transformAssumedValidIndex(int iIdx)
    {
        // Mirrors the index around the current element count, so applying it twice gives back the
        // original: with 5 elements, 0 maps to 4 and 1 maps to 3. The result depends on
        // elementCount, so after an insert or removal the mapping must use the new count, as
        // sortedAddElement does after inserting.
        return ((fIsAscending) ? iIdx : elementCount - 1 - iIdx);
    }

    /** 
     * Specially constructed enumerator class for reverse enumeration
     * of StrSortedVector objects. 
     */
    static final
    class DescendingStrSortedVectorEnumerator implements Enumeration
    {
        Vector vector;
        int count;

        DescendingStrSortedVectorEnumerator(Vector v)
        {
            vector = v;

            // Starts at the last backing element and counts down, which yields descending order.
            count = vector.size() - 1;

            return;
        } 
  
///////////////////////////////////////////////////////////////////////// 
  
        /**
         * Tests to see if there are more elements.
         *
         * @return a boolean value indicating whether there is more
         *         elements available through this enumeration interface.
         */
        public
        boolean hasMoreElements()
        {
            // Comparing against the current size ends the enumeration if the vector shrinks below
            // the cursor.
            return (count < vector.size() && count >= 0);
        } 

///////////////////////////////////////////////////////////////////////// 

        /**
         * Returns the next element in this enumeration if one exists.
         *
         * @return the next element in this enumeration.
         *
         * @exception <code>NoSuchElementException</code> if no such 
         *            element exists.
         */
        public
        Object nextElement()
        {
            // Locking the vector makes the bounds check and elementAt a single step with respect
            // to concurrent removals.
            synchronized(vector)
            {
                if (count < vector.size() && count >= 0)
                    return (vector.elementAt(count--));
            }

            throw new NoSuchElementException("StrSortedVector$DescendingStrSortedVectorEnumerator");
        } 
    }
}
