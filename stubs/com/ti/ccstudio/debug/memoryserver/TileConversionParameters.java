// Stand-in for the CCS memory server's TileConversionParameters, which is not served outside CCS.
package com.ti.ccstudio.debug.memoryserver;

/**
 * Parameters of a tiled memory conversion.
 */
public class TileConversionParameters
{
}
