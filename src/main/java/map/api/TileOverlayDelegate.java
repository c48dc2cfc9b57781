/*
 * Tile overlay handle with visibility, z-index, identity, removal and tile-cache clearing; none of
 * its methods declares RemoteException.
 */
package map.api;

public interface TileOverlayDelegate {

	void remove();

	void setVisible(boolean visible);

	boolean isVisible();

	void setZIndex(float zIndex);

	float getZIndex();

	void clearTileCache();

	String getId();

	boolean equalsOverlay(TileOverlayDelegate other);
    int getHashCode();
}
