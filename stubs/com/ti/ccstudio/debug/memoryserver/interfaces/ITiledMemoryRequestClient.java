// Stand-in for the CCS memory server's ITiledMemoryRequestClient, which is not served outside CCS.
package com.ti.ccstudio.debug.memoryserver.interfaces;

/**
 * Client of a tiled memory request.
 */
public interface ITiledMemoryRequestClient
{
}
