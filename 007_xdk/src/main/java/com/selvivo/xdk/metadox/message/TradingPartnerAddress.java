/*
 * Holds a trading partner address as an identifier with an optional display name; toString writes
 * it as id(name) and internalize parses that form back. A null identifier is replaced by a fixed
 * placeholder text, so the id field is never null. Two addresses are equal when their identifiers
 * match and their names are both null or equal. The hash uses the identifier alone, so equal
 * objects always have equal hashes.
 */
package com.selvivo.xdk.metadox.message;

import com.selvivo.util.contract.Contract;
import com.selvivo.xdk.swi.metadox.meta.Address;

public class TradingPartnerAddress implements Address {

    public String getID() {
        return m_id;
    }

    public String toString() {
        // Without a name only the id is printed, so internalize on that text gives back an address
        // with no name.
        if (m_name == null) {
            return m_id;
        }
        else {
            return new StringBuffer().append(m_id).append(OPEN_NAME).append(m_name).append(CLOSE_NAME).toString();
        }
    }

    public TradingPartnerAddress (final String id) {
        if (id != null) {
            m_id = id;
        }
        else {
            m_id = "Invalid Address!";
        }
        m_name = null;
    }

    public TradingPartnerAddress (final String id, final String name) {
        if (id != null) {
            m_id = id;
        }
        else {
            m_id = "Invalid Address!";
        }
        m_name = name;
    }

    public int hashCode () {
        return m_id.hashCode();
    }

    public boolean isDirect() {
    return false;
    }

    /***************************************************************************
    ***
    *****			J a v a			interface
    ***
    ***************************************************************************/

    public boolean equals (final Object address) {

        if (address instanceof TradingPartnerAddress) {
            TradingPartnerAddress addr = (TradingPartnerAddress)address;
            if (!addr.m_id.equals(m_id)) return false;
            if ((m_name == null) && (addr.m_name == null)) return true;
            if ((m_name == null) || (addr.m_name == null)) return false;
            Contract.require((m_name != null) && (addr.m_name != null));
            return addr.m_name.equals(m_name);
        }
        else {
            return false;
        }
    }

    /**
     * Splits at the first '(' only when it is past the start, has at least two characters after
     * it, and the text ends in ')'. For example, "P1(Sales)" gives id P1 and name Sales, while
     * "(x)", "A(" and "P1()" each stay whole ids with no name.
     */
    public static TradingPartnerAddress internalize(final String str) {

        final int openNameStarts = str.indexOf(OPEN_NAME);

        if ((openNameStarts <= 0) || (openNameStarts >= (str.length()-2))) {
            return new TradingPartnerAddress(str);
        }

        if (str.charAt(str.length()-1) != CLOSE_NAME) {
            return new TradingPartnerAddress(str);
        }

        return new TradingPartnerAddress(str.substring(0,openNameStarts),
                                         str.substring(openNameStarts+1,str.length()-1));
    }

    public String getName() {
        return m_name;
    }



    private final String m_id;
    private final String m_name;
    private static final char OPEN_NAME = '(';
    private static final char CLOSE_NAME = ')';
}
