package com.ti.ccstudio.debug.dsf.extensions.service;

import com.ti.ccstudio.debug.memoryserver.MemoryRequestParameters;
import com.ti.ccstudio.debug.memoryserver.TileConversionParameters;
import com.ti.ccstudio.debug.memoryserver.interfaces.IMemoryRequestClient;
import com.ti.ccstudio.debug.memoryserver.interfaces.ITiledMemoryRequestClient;

import org.eclipse.cdt.core.IAddress;
import org.eclipse.cdt.dsf.concurrent.DataRequestMonitor;
import org.eclipse.cdt.dsf.debug.service.IMemory;

/**
 * Additional API for memory service.
 * 
 * Additional API to support multiple clients when
 * using same DsfSession and CCS client API.
 */
public interface IMemory2
	extends IMemory
{
	/**
	 * Read (get) block of target memory.
	 * 
	 * @param ctx
	 * @param addr
	 * @param count		Number of bytes to read.
	 * @param params	Optional memory request parameters.
	 * @param rm		Return data:
	 * 						null for success; otherwise the array of bytes of memory.
	 *                      The array should be allocated so that the first byte read is the most significant byte.
	 *                  Unsupported status if the operation is not implemented or supported
	 */
	public void getMemory(
            IMemoryDMContext 		ctx,
            IAddress 				addr,
			int						count, 
			MemoryRequestParameters params,
			IMemoryRequestClient 	client,
            DataRequestMonitor<Object> rm);
	

	/**
	 * Write (set) block of target memory.
	 * 
	 * @param ctx
	 * @param addr
	 * @param data   	Data should be in the same format as IMemory.setMemory().
	 * @param params	Optional memory request parameters.
	 * @param rm	    Return data: null 
	 */
    public void setMemory(
            IMemoryDMContext       ctx, 
            IAddress               addr, 
            String                 data, 
            MemoryRequestParameters params, 
            IMemoryRequestClient   client,
            DataRequestMonitor<Object> rm);    

    
    /**
     * Read (get) tiled block of target memory.
     * 
     * @param ctx
     * @param addr
     * @param count     Number of bytes to read.
     * @param params    Optional memory request parameters.
     * @param rm        Return data:
     *                      null for success; otherwise the array of bytes of memory.
     *                      The array should be allocated so that the first byte read is the most significant byte.
     *                  Unsupported status if the operation is not implemented or supported
     */
    public void getTiledMemory(
    	IMemoryDMContext 		ctx,
      	IAddress 				addr,
		int						count, 
		MemoryRequestParameters params,
		TileConversionParameters tiledParams,
		ITiledMemoryRequestClient client,
        DataRequestMonitor<Object> rm);
}
