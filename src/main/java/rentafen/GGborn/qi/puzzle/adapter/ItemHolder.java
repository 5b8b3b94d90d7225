/*
 * Holds one row's ImageView; the adapter stores it as the row's tag, so a recycled row needs no
 * new findViewById.
 */
package rentafen.GGborn.qi.puzzle.adapter;

import android.widget.ImageView;

class ItemHolder{
	ImageView imageView = null;
}
