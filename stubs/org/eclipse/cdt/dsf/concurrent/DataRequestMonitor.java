// Stand-in for CDT DSF's DataRequestMonitor, which no registry serves.
package org.eclipse.cdt.dsf.concurrent;

import java.util.concurrent.Executor;

/**
 * Request monitor that also carries the request's data.
 */
public class DataRequestMonitor<V>
    extends RequestMonitor
{
    // Instance variables.

    private V   fData;


    /**
     * Constructor.
     *
     * @param executor  Executor that handleCompleted() runs on.
     * @param parent    Parent monitor; not used by this stand-in.
     */
    public DataRequestMonitor(
        Executor        executor,
        RequestMonitor  parent)
    {
        super(executor, parent);
    }


    public V getData()
    {
        return fData;
    }

    public void setData(
        V data)
    {
        fData = data;
    }
}
