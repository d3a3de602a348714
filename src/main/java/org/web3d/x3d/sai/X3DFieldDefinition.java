package org.web3d.x3d.sai;

/**
 * The definition of a field of an X3D node.
 */
public interface X3DFieldDefinition {
}
