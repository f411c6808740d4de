package com.ti.ccstudio.debug.dsf.extensions;

import com.ti.ccstudio.core.BaseCCSPlugin;

/**
 * Plug-in activator that exposes the running instance through a static field.
 */
public class Activator
    extends BaseCCSPlugin
{
    // Public constants.

    public static final String  PLUGIN_ID   = "com.ti.ccstudio.debug.dsf.extensions"; //$NON-NLS-1$


    // Singleton instance.

    private static Activator    plugin;


    // ** Plug-in life cycle logic **

    @Override
    protected void singletonInit()
    {
        // Publish the instance only once the base class has initialised it.
        plugin = this;
    }

    @Override
    protected void singletonDispose()
    {
        // Clear the instance so getDefault() returns null after disposal.
        plugin = null;
    }


    /**
     * Get the singleton object associated with this plug-in.
     *
     * @return  Singleton instance.
     */
    public static Activator getDefault()
    {
        // Null before singletonInit() has run or after singletonDispose() has run.
        return plugin;
    }
}
