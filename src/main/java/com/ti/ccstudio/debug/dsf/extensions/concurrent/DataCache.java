package com.ti.ccstudio.debug.dsf.extensions.concurrent;

import java.util.LinkedList;
import java.util.List;

import org.eclipse.cdt.dsf.concurrent.ConfinedToDsfExecutor;
import org.eclipse.cdt.dsf.concurrent.DataRequestMonitor;
import org.eclipse.cdt.dsf.concurrent.DsfExecutor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

import com.ti.ccstudio.debug.dsf.extensions.Activator;

/**
 * Base class to provide data caching capability.
 */
@ConfinedToDsfExecutor("")
public abstract class DataCache<V>
{
    // Instance variables.

    private final DsfExecutor           fExecutor;
    /**
     * True only after the current retrieve has completed and before the next reset().
     */
    private boolean                     fValid;
    protected DataRequestMonitor<V>     fRm;
    private List<DataRequestMonitor<V>> fWaitingList = new LinkedList<DataRequestMonitor<V>>();


    /**
     * Constructor.
     *
     * @param executor
     */
    public DataCache(
        DsfExecutor executor)
    {
        fExecutor = executor;
    }


    /**
     * Get the cached data.  If not yet valid, the request is queued and
     * the first queued request triggers a retrieve.
     *
     * @param rm
     */
    public void wait(
        final DataRequestMonitor<V> rm)
    {
        // While invalid, requests are queued rather than answered, so none completes with stale
        // data.
        if ( ! fValid)
        {
            fWaitingList.add(rm);
            // Only the first queued request starts a retrieve. Later ones wait on that same
            // retrieve.
            if (fWaitingList.size() == 1)
            {
                retrieve(fRm = new DataRequestMonitor<V>(fExecutor, null) {
                    @Override
                    protected void handleCompleted() {
                        // Ignores a stale completion. reset() cancels fRm and clears it, so a
                        // retrieve that finishes afterwards must not mark the cache valid.
                        if (fRm != this) return;
                        fValid = true;
                        set(getData(), getStatus());
                    }
                });
            }
        }
        else
        {
            rm.setData(fRm.getData());
            // A cancel status on the cached result is not copied, so one cancelled fetch does not
            // cancel later readers.
            if (fRm.getStatus().getSeverity() != IStatus.CANCEL) rm.setStatus(fRm.getStatus());
            rm.done();
        }
    }


    /**
     * Complete all waiting requests with the given data and status.
     */
    private void set(
        V      data,
        IStatus status)
    {
        // Swap in a fresh list before completing anything. A done() callback that calls wait()
        // again then queues on the new list and starts a new retrieve, instead of changing the
        // list being iterated.
        List<DataRequestMonitor<V>> waitingList = fWaitingList;
        fWaitingList = new LinkedList<DataRequestMonitor<V>>();

        for (DataRequestMonitor<V> rm : waitingList)
        {
            rm.setData(data);
            // A request its caller already cancelled keeps its cancel status.
            if (rm.getStatus().getSeverity() != IStatus.CANCEL) rm.setStatus(status);
            rm.done();
        }
    }


    /**
     * Invalidate the cache and fail any waiting requests.
     */
    public void reset()
    {
        // Every queued request fails with error code 10001. The next wait() starts a new retrieve.
        fValid = false;
        if (fRm != null)
        {
            fRm.cancel();
            fRm = null;
        }
        set(null, new Status(IStatus.ERROR, Activator.PLUGIN_ID, 10001, "Cache reset", null));
    }


    /**
     * Fetch the data to be cached.
     *
     * @param rm
     */
    protected abstract void retrieve(
        DataRequestMonitor<V> rm);


    protected boolean canRetrieve()
    {
        return true;
    }
}
