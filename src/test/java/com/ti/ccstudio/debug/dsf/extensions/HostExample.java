/*
 * Runs the plug-in outside its host and then shows how a DataCache behaves. An OSGi framework is
 * started from the first FrameworkFactory that ServiceLoader finds. The manifest's
 * Bundle-Activator class is created by reflection and is started and stopped against that
 * framework's context. Between the start and the stop, a DataCache whose retrieve() hands out the
 * command-line arguments in order is exercised on one DSF executor. Every cache call is submitted
 * to that executor and awaited, so all cache access stays on its single thread.
 */
package com.ti.ccstudio.debug.dsf.extensions;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.concurrent.CompletableFuture;
import java.util.jar.Manifest;

import org.eclipse.cdt.dsf.concurrent.DataRequestMonitor;
import org.eclipse.cdt.dsf.concurrent.DefaultDsfExecutor;
import org.eclipse.cdt.dsf.concurrent.DsfExecutor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;
import org.osgi.framework.launch.Framework;
import org.osgi.framework.launch.FrameworkFactory;

import com.ti.ccstudio.debug.dsf.extensions.concurrent.DataCache;

/**
 * Example that plays the Eclipse host of this plug-in, then a caller of DataCache
 * whose retrieve() hands out the command-line arguments in turn.
 */
public class HostExample
{
    /**
     * Start an OSGi framework, as the host does.
     */
    static Framework startFramework(
        String storage)
    throws Exception
    {
        // Takes the first FrameworkFactory on the classpath, and iterator().next() throws
        // NoSuchElementException if none is registered. FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT wipes
        // the storage directory when the framework is first initialised, so bundles from an
        // earlier run are not reused.
        Framework framework = ServiceLoader.load(FrameworkFactory.class).iterator().next().newFramework(Map.of(
            Constants.FRAMEWORK_STORAGE,       storage,
            Constants.FRAMEWORK_STORAGE_CLEAN, Constants.FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT));
        framework.start();
        return framework;
    }

    /**
     * Create the class that the bundle manifest names as Bundle-Activator.
     */
    static BundleActivator createActivator()
    throws Exception
    {
        // Reads META-INF/MANIFEST.MF relative to the working directory, so this must run from the
        // project root. The named class needs an accessible no-argument constructor and must
        // implement BundleActivator, or the cast fails.
        try (InputStream in = new FileInputStream("META-INF/MANIFEST.MF"))
        {
            String name = new Manifest(in).getMainAttributes().getValue(Constants.BUNDLE_ACTIVATOR);
            return (BundleActivator)Class.forName(name).getDeclaredConstructor().newInstance();
        }
    }


    public static void main(
        String[] args)
    throws Exception
    {
        Framework       framework = startFramework("target/osgi");
        BundleActivator plugin    = createActivator();
        plugin.start(framework.getBundleContext());
        System.out.println("start: Activator.getDefault() is the started plug-in: " + (Activator.getDefault() == plugin));

        DsfExecutor         executor = new DefaultDsfExecutor();
        Iterator<String>    values   = List.of(args).iterator();
        DataCache<String>   cache    = new DataCache<String>(executor) {
            @Override
            protected void retrieve(
                DataRequestMonitor<String> rm)
            {
                // Each retrieve consumes one argument, and once none are left the monitor gets an
                // ERROR status with null data. done() is called in both cases, which queues the
                // monitor's completion on the executor.
                if (values.hasNext()) rm.setData(values.next());
                else rm.setStatus(new Status(IStatus.ERROR, Activator.PLUGIN_ID, "No argument left"));
                rm.done();
            }
        };
        // Both waits are registered within one executor task, before any handleCompleted that
        // done() queues on the same executor can run.
        System.out.println("two waiting together: " + waitFor(cache, executor, 2));
        System.out.println("later, from the cache: " + waitFor(cache, executor, 1));
        // reset is submitted to the executor, and get() blocks until it has run. DataCacheTest
        // expects the next wait after a reset to trigger a fresh retrieve, which takes the next
        // argument.
        executor.submit(cache::reset).get();
        System.out.println("after reset: " + waitFor(cache, executor, 1));
        // The executor's pool thread is not a daemon, so without this shutdown it would keep the
        // JVM alive.
        executor.shutdown();

        plugin.stop(framework.getBundleContext());
        System.out.println("stop: Activator.getDefault() = " + Activator.getDefault());
        framework.stop();
        // A timeout of 0 waits without a time limit.
        framework.waitForStop(0);
    }


    /**
     * Have requests wait together on the cache, and tell what each gets.
     */
    private static List<String> waitFor(
        DataCache<String>   cache,
        DsfExecutor         executor,
        int                 count)
    throws Exception
    {
        List<CompletableFuture<String>> results = new ArrayList<CompletableFuture<String>>();
        // The monitors are created and handed to wait() inside one executor task, so wait() is
        // called on the executor thread. get() returns once every wait is registered, not once the
        // waits complete.
        executor.submit(() -> {
            for (int i = 0; i < count; i++)
            {
                CompletableFuture<String> result = new CompletableFuture<String>();
                results.add(result);
                cache.wait(new DataRequestMonitor<String>(executor, null) {
                    @Override
                    protected void handleCompleted()
                    {
                        // Runs on the executor and turns the monitor's outcome into the text that
                        // main prints. After a failed retrieve, the data part is null.
                        result.complete("data=" + getData() + " status=" + getStatus().getMessage());
                    }
                });
            }
        }).get();
        // join() blocks the calling thread, not the executor, until each monitor's handleCompleted
        // has run. A monitor that is never completed would block here forever.
        return results.stream().map(CompletableFuture::join).toList();
    }
}
