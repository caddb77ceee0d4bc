/*
 * Cancels block breaks at the location of any active supply drop unless the grief setting is true,
 * and tells the breaker why.
 */
package net.alvonia.supplydrop.listener;

import net.alvonia.supplydrop.SupplyMain;

import org.bukkit.event.EventHandler;
import org.bukkit.event.block.BlockBreakEvent;

public class Listener implements org.bukkit.event.Listener {

    private final SupplyMain supplyMain;

    public Listener(SupplyMain supplyMain) {
        this.supplyMain = supplyMain;
    }

    //protect the chests of the supply drops
    @EventHandler
    public void onBlockBreak(BlockBreakEvent event){
        // Drops are looked up by the broken block's location, so only the block stored as the key
        // is protected.
        if(supplyMain.getSupplyManager().getSupplyDrops().containsKey(event.getBlock().getLocation()) && !supplyMain.getConfigSettings().getBoolean("grief")){
            event.setCancelled(true);
            event.getPlayer().sendMessage(supplyMain.getConfigSettings().getMessage("grief"));
        }
    }
}
