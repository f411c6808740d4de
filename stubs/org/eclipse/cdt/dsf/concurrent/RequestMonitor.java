// Stand-in for CDT DSF's RequestMonitor, which no registry serves.
package org.eclipse.cdt.dsf.concurrent;

import java.util.concurrent.Executor;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Completion callback of an asynchronous request.
 */
public class RequestMonitor
{
    // Instance variables.

    private final Executor  fExecutor;
    private IStatus         fStatus = Status.OK_STATUS;


    /**
     * Constructor.
     *
     * @param executor  Executor that handleCompleted() runs on.
     * @param parent    Parent monitor; not used by this stand-in.
     */
    public RequestMonitor(
        Executor        executor,
        RequestMonitor  parent)
    {
        fExecutor = executor;
    }


    /**
     * Get the request's status: OK until set, CANCEL severity once canceled.
     */
    public IStatus getStatus()
    {
        return fStatus;
    }

    public void setStatus(
        IStatus status)
    {
        fStatus = status;
    }

    /**
     * Cancel the request.
     */
    public void cancel()
    {
        // Replaces the status, unlike DSF, where cancel only sets a canceled flag.
        fStatus = Status.CANCEL_STATUS;
    }


    /**
     * Complete the request: handleCompleted() runs on the executor.
     */
    public void done()
    {
        fExecutor.execute(this::handleCompleted);
    }


    /**
     * Called on the executor once the request is done; callers override it.
     */
    protected void handleCompleted()
    {
    }
}
