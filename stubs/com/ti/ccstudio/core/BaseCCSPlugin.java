// Stand-in for the CCS host's plug-in base class, which is not served outside CCS.
package com.ti.ccstudio.core;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;

/**
 * Base class of CCS plug-ins: sets up the plug-in's singleton on start and disposes of it on stop.
 */
public abstract class BaseCCSPlugin
    extends Plugin
{
    @Override
    public void start(
        BundleContext context)
    throws Exception
    {
        super.start(context);
        singletonInit();
    }

    @Override
    public void stop(
        BundleContext context)
    throws Exception
    {
        singletonDispose();
        super.stop(context);
    }


    /**
     * Set up the plug-in's singleton.
     */
    protected abstract void singletonInit();

    /**
     * Dispose of the plug-in's singleton.
     */
    protected abstract void singletonDispose();
}
