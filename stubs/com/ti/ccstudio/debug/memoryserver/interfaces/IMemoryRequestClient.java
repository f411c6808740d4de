// Stand-in for the CCS memory server's IMemoryRequestClient, which is not served outside CCS.
package com.ti.ccstudio.debug.memoryserver.interfaces;

/**
 * Client of a memory request.
 */
public interface IMemoryRequestClient
{
}
