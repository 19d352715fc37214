/*
 * Package-private class whose two constructors and run method all have empty bodies.
 */
package org.peltavan.ums.utapi;

import org.peltavan.ums.UtToken;

class UtResponseTimer
{
    UtResponseTimer(){
    }

    UtResponseTimer(UtToken utToken)
    {
    }

    public void run()
    {
    }
}
