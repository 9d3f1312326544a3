/*
 * A dialog with one progress bar for placed blocks. The constructor attaches it to the explorer
 * frame and shows it. init places a title, the bar below the title and a close label. iterate
 * copies the current and maximum block counts from a progress snapshot into the bar.
 */
package de.dravonor.ism.world.place;

import de.dravonor.ism.loader.ISMContainer;
import de.dravonor.mgui.comp.MProgress;
import de.dravonor.mgui.comp.MText;
import de.dravonor.mgui.pos.MPos;
import de.dravonor.mgui.view.MDialog;
import de.dravonor.mgui.view.util.EWindowSize;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PlaceProgressDialog extends MDialog {

    @Nullable
    private MProgress mProgressBlocks;

    public PlaceProgressDialog() {
        super(ISMContainer.getStrExplorer().getFrame(), EWindowSize.FOUR);
        title("pro");
        visible();
    }

    @Override
    public void init(@NotNull MDialog pView) {
        MText tTitle = new MText(MPos.pos(pView, "[[p,[[p")).text("Placed Blocks");
        mProgressBlocks = new MProgress(MPos.pos("V[[m,[]<8>25", tTitle));
        mProgressBlocks.setStringPainted(false);
        new MText(MPos.pos(pView, "[[p,]]p")).title("closeWin");
    }

    public void iterate(IPlaceStructureProgress pProgress) {
        // The bar is null until init runs, so an earlier call to iterate changes nothing.
        if (mProgressBlocks != null) {
            mProgressBlocks.setValue(pProgress.getCurrentBlocks());
            mProgressBlocks.setMaximum(pProgress.getMaxBlocks());
        }
    }
}
