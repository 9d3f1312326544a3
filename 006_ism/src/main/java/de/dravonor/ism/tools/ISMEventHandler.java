/*
 * On each player login, sends one random tip to the player's chat, hands the player to Util and
 * opens the structures window if the "showStartGui" setting allows. It then parses
 * ISMMain.nextUpdate and today's date, both as dd.MM.yyyy, and opens the info window if that date
 * has passed. The shared static flag ISMMain.openUpdateDialog, set here, keeps later logins from
 * opening it again while it stays true.
 */
package de.dravonor.ism.tools;

import de.dravonor.ism.ISMMain;
import de.dravonor.ism.Util;
import de.dravonor.ism.gui.frames.FrameInfo;
import de.dravonor.ism.gui.frames.FrameStructures;
import de.dravonor.ism.manager.WriterUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

import net.minecraft.util.ChatComponentText;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

/**
 * This class handles the playerLoggedIn event. At this time some things get
 * executed that should be executed on the start.
 *
 */
public class ISMEventHandler {
    private static String[] info = new String[]{"thank you for installing ISM", "often appear updates for this mod",
            "please give me a diamond on planetminecraft", "favorite my mod on planetminecraft",
            "send your scanned structures to submissions@mod.example and I will add them to ISM",
            "report bugs and post suggestion for improvement",
            "use the wiki as creative tab with pictures by clicking on them", "you can scan your own structures",
            "thank all creators that give me a permission for their structures",
            "check www.planetminecraft.com/mod/instant-structures-mod-ism/ for updates"};

    @SubscribeEvent
    public void checkUpdate(PlayerEvent.PlayerLoggedInEvent event) {
        // show a random info on the start
        Random rdm = new Random();
        // nextInt(info.length) yields 0 to length-1, so entries can be added to the tip array
        // without changing this code.
        int rdmInt = rdm.nextInt(info.length);
        event.player.func_146105_b(new ChatComponentText(info[rdmInt]));

        Util.setPlayer(event.player);

        if (WriterUtil.getSettings("showStartGui")) {
            new FrameStructures();
        }

        // nextUpdate needs at least ten characters in dd.MM.yyyy form, or substring or parseInt
        // throws; "05.03.2016" gives 5, 3, 2016.
        int nextDay = Integer.parseInt(ISMMain.nextUpdate.substring(0, 2));
        int nextMonth = Integer.parseInt(ISMMain.nextUpdate.substring(3, 5));
        int nextYear = Integer.parseInt(ISMMain.nextUpdate.substring(6, 10));

        String currentDate = new SimpleDateFormat("dd.MM.yyyy").format(new Date());
        int currentDay = Integer.parseInt(currentDate.substring(0, 2));
        int currentMonth = Integer.parseInt(currentDate.substring(3, 5));
        int currentYear = Integer.parseInt(currentDate.substring(6, 10));

        if (WriterUtil.getSettings("showUpdateWindow") && !ISMMain.openUpdateDialog) {
            // With next 05.03.2016 and today 06.03.2016 the first clause holds; on the same date
            // all three fail and nothing opens.
            if (((nextDay < currentDay && nextMonth <= currentMonth && nextYear <= currentYear)
                    || (nextMonth < currentMonth && nextYear <= currentYear) || (nextYear < currentYear))) {

                ISMMain.openUpdateDialog = true;
                new FrameInfo();
            }
        }
    }
}
