package com.ti.ccstudio.debug.dsf.extensions.service;

import org.eclipse.cdt.core.IAddress;
import org.eclipse.cdt.dsf.concurrent.DataRequestMonitor;
import org.eclipse.cdt.dsf.debug.service.IModules;
import org.eclipse.cdt.dsf.service.IDsfService;

/**
 * This extends IDsfService, not IModules, but still takes IModules.ISymbolDMContext.
 */
public interface IModules2 extends IDsfService
{

	/**
	 * Result of either findGlobalSymbol overload. The name-keyed and address-keyed lookups return
	 * the same shape.
	 */
	public interface ISymbolData {
		public String    getName();
		public IAddress  getAddress();
		/**
		 * Size is in bytes. The page comes separately from the address.
		 */
		public int  getSizeInBytes();
		public int  getMemoryPage();
	}
	
	/**
	 * Get data for a global symbol (C/ASM source).
	 * 
	 * Convenience method to fetch data for a program global.
	 * 
	 * @param ctx
	 * @param symbolKey	Generally the symbol name but can be symbol specific.
	 * @param rm
	 */
	public void findGlobalSymbol(
		IModules.ISymbolDMContext  ctx,
		String        	  symbolKey,
		DataRequestMonitor<ISymbolData> rm);
	
	
	/**
	 * Get symbol data for the address.
	 * 
	 * @param ctx
	 * @param addr	Address of target
	 * @param size	Number of bytes past address.
	 * @param rm
	 */
	public void findGlobalSymbol(
		IModules.ISymbolDMContext  ctx,
		IAddress          addr, 
		int               size, 
		DataRequestMonitor<ISymbolData> rm);
	
}
