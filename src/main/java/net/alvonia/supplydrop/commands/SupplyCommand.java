/*
 * Handles the supply command: spawn starts a drop through the supply manager, additem adds a copy
 * of the held item to the random items, and each replies with a configured message; other input
 * returns false so Bukkit shows the usage.
 */
package net.alvonia.supplydrop.commands;

import net.alvonia.supplydrop.SupplyMain;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class SupplyCommand implements CommandExecutor {

    private final SupplyMain supplyMain;

    public SupplyCommand(SupplyMain supplyMain) {
        this.supplyMain = supplyMain;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(args.length == 1 && args[0].equalsIgnoreCase("spawn")){
            supplyMain.getSupplyManager().spawnSupplyDrop();
            sender.sendMessage(supplyMain.getConfigSettings().getMessage("playerspawn"));
            return true;
        }

        //add a copy of the item in hand to the random items
        if(args.length == 1 && args[0].equalsIgnoreCase("additem") && sender instanceof Player){
            // A console sender fails the Player check and falls through to return false.
            supplyMain.getRandomItems().addItemStack(new ItemStack(((Player)sender).getItemInHand()));
            sender.sendMessage(supplyMain.getConfigSettings().getMessage("itemadd"));
            return true;
        }
        return false;
    }
}
