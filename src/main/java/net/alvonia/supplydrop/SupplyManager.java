/*
 * Chooses random spots and spawns supply chests there, keeping each active SupplyDrop in a map
 * keyed by chest location. startTask(true) runs a per-second counter that calls spawnSupplyDrop
 * every "time" seconds. spawnSupplyDrop picks x and z, finds the surface block, retries when it
 * lands on liquid and liquid spawning is off, then spawns the chest at once or after
 * "timebeforeappear" seconds. spawnChest fills the chest, builds the armor stand and starts the
 * drop's countdown, and SupplyDrop deletes its own entry when it ends.
 */
package net.alvonia.supplydrop;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.server.v1_9_R2.EntityArmorStand;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Chest;
import org.bukkit.craftbukkit.v1_9_R2.CraftWorld;
import org.bukkit.craftbukkit.v1_9_R2.block.CraftChest;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scheduler.BukkitTask;

public class SupplyManager {

    private final SupplyMain supplyMain;

    private BukkitTask supplyTask;
    /**
     * Delay in seconds before a chosen spot gets its chest, read once in the constructor; 0 means
     * spawn immediately.
     */
    private int timeappear = 0;

    /**
     * Keys are the exact Location objects passed to spawnChest, which SupplyDrop.stopTimer uses to
     * remove its entry.
     */
    private Map<Location,SupplyDrop> supplyDrops = new HashMap<>();

    public SupplyManager(SupplyMain supplyMain) {
        this.supplyMain = supplyMain;
        this.timeappear = supplyMain.getConfig().getInt("timebeforeappear");
    }


    public void spawnSupplyDrop(){
        // x and z are drawn from 0 up to max-x - 1 and max-z - 1, so drops only land at
        // non-negative coordinates; a max of 0 or less makes nextInt throw
        // IllegalArgumentException.
        int x = new Random().nextInt(supplyMain.getConfig().getInt("max-x"));
        int z = new Random().nextInt(supplyMain.getConfig().getInt("max-z"));
        Block block = Bukkit.getWorld("world").getHighestBlockAt(x,z);

        //get the good block if is spawned above the air
        if(block.getType() == Material.AIR){
            block = Bukkit.getWorld("world").getBlockAt(new Location(Bukkit.getWorld("world"),x,block.getY() - 1,z));
        }

        //Checking if this is in water / lava
        Location under = new Location(block.getLocation().getWorld(),block.getX(),block.getY() - 1,block.getZ());
        // Looks at the block below the chosen one; with liquid spawning off, a recursive call
        // tries a new random spot, adding one stack frame per retry.
        if(under.getBlock().getType() == Material.STATIONARY_WATER || under.getBlock().getType() == Material.STATIONARY_LAVA) {
            if(!supplyMain.getConfigSettings().getBoolean("liquid")){
                spawnSupplyDrop();
                return;
            }
        }

        double y = block.getLocation().getY();
        // The chest goes one block above the surface at integer x and z, so a surface at y 63 puts
        // it at y 64.
        final Location location = new Location(Bukkit.getWorld("world"),x,y + 1,z);
        // With 0 the chest appears now and only the message below is sent; otherwise a per-second
        // task counts up to timeappear, then spawns, broadcasts the "spawn" message and cancels
        // itself, so 30 means about 30 seconds later.
        if(timeappear == 0) {//Checking the time
            spawnChest(location);
        }else{
            new BukkitRunnable(){

                    int time = 0;

                    @Override
                    public void run(){
                        time++;
                        if(time >= timeappear){
                            spawnChest(location);
                            Bukkit.broadcastMessage(supplyMain.getConfigSettings().getMessage("spawn"));
                            cancel();
                        }
                    }
            }.runTaskTimer(supplyMain,20L,20L);
        }
        // Sent right after the spawn or the scheduling, so with a delay players learn the
        // coordinates before the chest exists; coordinates are doubles, printed like "12.0".
        Bukkit.broadcastMessage(supplyMain.getConfigSettings().getMessage("prepareToSpawn").replace("%x%",String.valueOf(location.getX())).replace("%y%", String.valueOf(location.getY())).replace("%z%",String.valueOf(location.getZ())));
    }

    private void spawnChest(Location location){
        location.getBlock().setType(Material.CHEST);

        //put random item in the chest
        if(location.getBlock().getType() == Material.CHEST){
            Chest chest = (Chest)location.getBlock().getState();


            // The inventory title is set only when the server version string matches this exact
            // value; any other server just logs a message.
            if(supplyMain.getServer().getVersion().equalsIgnoreCase("git-Spigot-4af49dc-c5e9a16 (MC: 1.9.4)")) {
                ((CraftChest) location.getBlock().getState()).getTileEntity().a(ChatColor.translateAlternateColorCodes('&', "SupplyDrop"));
            }else{
                supplyMain.getLogger().info("Can't set title of the supply drop because this plugin is made for 1.9.4");
            }

            Random random = new Random();

            // Each pick goes to a random slot, so two picks can land in the same slot and
            // overwrite each other; "amountItem" 5 can fill fewer than 5 slots.
            for(int i = 0;i < supplyMain.getConfig().getInt("amountItem");i++){
                chest.getInventory().setItem(random.nextInt(chest.getInventory().getSize()),supplyMain.getRandomItems().getRandomItem());
            }
        }

        //put the nms armorstand (text)
        EntityArmorStand armorStand = new EntityArmorStand(((CraftWorld)location.getWorld()).getHandle());
        armorStand.setInvisible(true);
        armorStand.setGravity(false);
        armorStand.setBasePlate(false);
        armorStand.setCustomNameVisible(true);

        SupplyDrop supplyDrop = new SupplyDrop(location,armorStand,supplyMain);

        // An equal location already in the map has its entry replaced by this drop.
        supplyDrops.put(location, supplyDrop);

        supplyDrop.startTimer();
    }

    /**
     * True cancels any running task and starts a new one with its counter at 0 and "time" read
     * once at creation, so "time" 600 means a drop about every 600 seconds; false only cancels.
     */
    public void startTask(boolean isStarted){
        if(isStarted){

            if(supplyTask != null){
                supplyTask.cancel();
            }

            supplyTask = Bukkit.getScheduler().runTaskTimer(supplyMain, new Runnable() {
                int timer = 0;
                final int max = supplyMain.getConfig().getInt("time");

                @Override
                public void run() {
                    timer++;
                    if(timer >= max){
                        // The counter restarts after each drop, so drops repeat every "max" ticks
                        // of this once-per-second task.
                        timer = 0;
                        spawnSupplyDrop();
                    }
                }
            },20L,20L);
        }else{
            if(supplyTask != null){
                supplyTask.cancel();
            }
        }
    }

    public Map<Location,SupplyDrop> getSupplyDrops(){
        return supplyDrops;
    }
}
