/*
 * Checks that the activator named in the bundle manifest, once started against a running OSGi
 * framework, becomes Activator.getDefault() and that stopping it resets that to null. The
 * framework is stopped in every case, even when an assertion fails.
 */
package com.ti.ccstudio.debug.dsf.extensions;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.launch.Framework;

class ActivatorTest
{
    @Test
    void hostStartsAndStopsThePluginNamedByTheManifest()
    throws Exception
    {
        Framework       framework = HostExample.startFramework("target/osgi-test");
        BundleActivator plugin    = HostExample.createActivator();
        try
        {
            plugin.start(framework.getBundleContext());
            assertSame(plugin, Activator.getDefault());
            plugin.stop(framework.getBundleContext());
            assertNull(Activator.getDefault());
        }
        finally
        {
            framework.stop();
            // Waits up to 10000 ms for the framework to reach its stopped state.
            framework.waitForStop(10000);
        }
    }
}
