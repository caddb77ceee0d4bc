/*
 * Represents one spawned supply chest with a floating countdown label. startTimer runs a
 * once-per-second task that lowers timeLeft, re-sends a client-side armor stand named with the
 * remaining time to every online player and plays smoke above the chest. When timeLeft reaches
 * zero, stopTimer empties and removes the chest, hides the stand and deletes this drop from the
 * manager's map, which is keyed by the same location. The stand is never added to the world;
 * players see it only through the packets sent here.
 */
package net.alvonia.supplydrop;

import net.minecraft.server.v1_9_R2.EntityArmorStand;
import net.minecraft.server.v1_9_R2.PacketPlayOutEntityDestroy;
import net.minecraft.server.v1_9_R2.PacketPlayOutSpawnEntityLiving;
import net.minecraft.server.v1_9_R2.PlayerConnection;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Chest;
import org.bukkit.craftbukkit.v1_9_R2.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitTask;

public class SupplyDrop {

    private Location location;
    private EntityArmorStand armorStand;
    private BukkitTask timer;
    /**
     * Seconds remaining, taken from the "disappear" setting and lowered by one on each timer tick.
     */
    private int timeLeft;

    private final SupplyMain supplyMain;

    public SupplyDrop(Location location, EntityArmorStand armorStand,SupplyMain supplyMain) {
        this.timeLeft = supplyMain.getConfigSettings().getInt("disappear");
        this.location = location;
        this.armorStand = armorStand;
        this.supplyMain = supplyMain;
    }

    //create the timer
    public void startTimer(){
        // Reset so a restarted timer counts from the full duration again; the task starts after 20
        // ticks and repeats every 20, about one second each at 20 ticks per second.
        this.timeLeft = supplyMain.getConfigSettings().getInt("disappear");
        timer = Bukkit.getScheduler().runTaskTimer(supplyMain, new Runnable() {
            @Override
            public void run() {
                timeLeft--;
                for(Player player : Bukkit.getOnlinePlayers()){
                    PlayerConnection connection = ((CraftPlayer)player).getHandle().playerConnection;
                    // Destroy then respawn the stand for each player so the client picks up its
                    // current name and position; the name and position set below go out with the
                    // next packet pair.
                    connection.sendPacket(new PacketPlayOutEntityDestroy(armorStand.getId()));
                    connection.sendPacket(new PacketPlayOutSpawnEntityLiving(armorStand));
                    armorStand.setCustomName(getTime());
                    armorStand.setCustomNameVisible(true);
                    // getCenter's Y is block Y + 1.5, so minus 2 puts the stand at block Y - 0.5
                    // on the chest's column.
                    armorStand.setLocation(getCenter(location).getX(), getCenter(location).getY() - 2, getCenter(location).getZ(), 0, 0);
                    location.getWorld().spigot().playEffect(getCenter(location), Effect.LARGE_SMOKE, 21, 0, 0.1F, 1F, 0.1F, 0.005F, 10, 200);
                }
                // With "disappear" at 60, this is reached on the 60th tick, about a minute after
                // startTimer.
                if(timeLeft <= 0){
                    stopTimer();
                }
            }
        },20L,20L);
    }

    //make the location empty
    public void stopTimer(){
        // The task is cancelled first; everything after runs only if the block is still a chest,
        // so otherwise the stand and the map entry stay as they are.
        timer.cancel();
        if(location.getBlock().getType() == Material.CHEST){
            Chest chest = (Chest)location.getBlock().getState();
            chest.getInventory().clear();
            location.getBlock().setType(Material.AIR);
            for(Player player : Bukkit.getOnlinePlayers()){
                PlayerConnection connection = ((CraftPlayer)player).getHandle().playerConnection;
                armorStand.setCustomName("");
                armorStand.setCustomNameVisible(false);
                connection.sendPacket(new PacketPlayOutEntityDestroy(armorStand.getId()));
                // Sits inside the player loop, so the removal is repeated once per online player.
                supplyMain.getSupplyManager().getSupplyDrops().remove(location);

                if(supplyMain.getConfigSettings().getBoolean("sound")){
                    player.playSound(location, Sound.ENTITY_WITHER_DEATH, 1f, 5f);
                }
            }
        }
    }

    //get the time left
    public String getTime(){
        // Splits seconds into parts: 3725 gives secs 5, then 62 minutes which gives mins 2 and
        // hours 1. Numbers are not zero-padded, so "%mm%" becomes "2", not "02".
        int t = timeLeft;
        int secs = t%60;
        t = t /60;
        int mins = t%60;
        t=t /60;
        int hours = t;

        return supplyMain.getConfigSettings().getMessage("formattime").replace("%hh%",String.valueOf(hours)).replace("%mm%", String.valueOf(mins)).replace("%ss%", String.valueOf(secs));
    }

    //get the middle location above a block
    private Location getCenter(Location location){
        // Block (10, 64, -3) gives (10.5, 65.5, -2.5): the horizontal middle of the block, one and
        // a half blocks above its base.
        return new Location(location.getWorld(),location.getBlock().getLocation().getBlockX() + 0.5,location.getBlock().getLocation().getBlockY() + 1.5,location.getBlock().getLocation().getBlockZ() + 0.5);
    }
}
