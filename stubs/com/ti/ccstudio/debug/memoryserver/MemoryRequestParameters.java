// Stand-in for the CCS memory server's MemoryRequestParameters, which is not served outside CCS.
package com.ti.ccstudio.debug.memoryserver;

/**
 * Optional parameters of a memory request.
 */
public class MemoryRequestParameters
{
}
