// Stand-in of the host.
package net.minecraft.client.model.geom;

public class EntityModelSet {
}
