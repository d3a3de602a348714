package org.web3d.x3d.sai;

/**
 * A node that can stand as another node's metadata.
 */
public interface X3DMetadataObject extends X3DNode {
}
