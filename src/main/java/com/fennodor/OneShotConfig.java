/*
 * Loads a YAML settings file into public static fields that other code reads, writing back
 * defaults for missing or mistyped keys. init must run first: it records the file, fills each
 * field through set, builds the command map and saves, and reload simply reruns init on the
 * recorded file. registerCommands depends on the map init built. The class also remembers which
 * sender receives debug output, chosen by debug and used by debugMessage, and offers a text search
 * over keys and values for grep.
 */
package com.fennodor;

import com.google.common.base.Throwables;
import com.fennodor.event.config.BlockHitEvent;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;

import net.minecraft.server.v1_8_R3.MinecraftServer;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.YamlConfiguration;

public class OneShotConfig {
    
    /**
     * Recorded by init so reload can re-read the same file; null until init has run.
     */
    private static File CONFIG_FILE;
    private static final String HEADER = "This is the main configuration file for FennoDor.\n";
    public static YamlConfiguration config;
    static int version;
    static Map<String, Command> commands;
    /**
     * The last sender that called debug, valid name or not; it stays set even after a flag is
     * switched off.
     */
    public static CommandSender debugger;
    public static int defaultSpawnerPlayerActivationRadius;
    /**
     * These initial values last only until init overwrites them from the file.
     */
    public static int obsidianBreakerClearTicks = 24000;
    public static int enderChestSlots;
    public static boolean slimeSpawnersSpawnLikeNormalMonsters;
    public static boolean randomTNTPower;
    public static float staticTNTPowerValue;
    public static boolean skinnyBlocksActLikeFullBlocksWhenCollidedTNT;
    public static boolean skinnyBlocksActLikeFullBlocksWhenCollidedSand;
    public static double setSkinnyBlocksActLikeFullBlocksWhenCollidedToggleSpeed;
    public static boolean arrowKnockbackSelf;
    public static boolean nbtTagFilter;
    public static boolean stackTNTSand = true;
    public static int maxTimeOutBookMillis;
    public static boolean makeEntityTrackerForFarAwaySand;
    public static boolean makeEntityTrackerForFarAwayTNT;
    public static boolean unbreakableDiamondBlocks;
    
    public static int maxNextTickIterations;
    
    public static long obbyBooms;
    public static long enchantTableBooms;
    public static long enderChestBooms;
    
    
    public static boolean creepersAffectBooms;
    
    public static boolean fireballsAffectBooms;
    


    public static double knockbackHorizontalExtra;
    public static double knockbackVerticalExtra;
    public static double knockbackHorizontalFriction;
    public static double knockbackVerticalFriction;
    public static float potionInaccuracy;
    public static float potionDistance;
    public static float potionSpeed;
    public static boolean sponges_17;
    public static int spongeRadiusHorizontal;
    public static int spongeRadiusVertical;
    public static boolean spawnersActLikeSponges;
    
    
    public static boolean unexplodeableFloor;
    public static boolean eastWestPatch;
    public static boolean overrideDumbSettings;
    public static boolean fastWaterFall;

    
    
    
    
    
    
    
        
    public static void reload() {
        init(CONFIG_FILE);
    }

    /**
     * Maps a block type to its configured boom count, whose default is Long.MAX_VALUE; any other
     * type yields -1.
     */
    public static long hits(BlockHitEvent.Type type) {
        switch (type) {
            case OBSIDIAN:        return obbyBooms;
            case ENDER_CHEST:        return enderChestBooms;
            case ENCHANTING_TABLE: return enchantTableBooms;
            default:               return -1;
        }
        
    }
    /**
     * Toggles one named debug flag and returns -1 for an unknown name, 0 when switched off, 1 when
     * switched on; the sender is stored as debugger before the name is checked, so even an invalid
     * call redirects debugMessage output to it.
     */
    public static int debug(String name, CommandSender sender) {
        debugger = sender;
        Debug debug = Debug.from(name);
        if(debug == null) {
            sender.sendMessage("Invalid");
            return -1;
        }
        if(debug.enabled) {
            sender.sendMessage("Removed");
            debug.enabled = false;
            return 0;
        }else {
            debug.enabled = true;
            sender.sendMessage("Added");
            return 1;
        }
    }
    
    /**
     * Runs two passes: keys containing the text (key yellow, value white), then values whose
     * string form contains it (colours swapped), so an entry matching on both is printed twice.
     */
    public static void grep(String text, CommandSender sender){
        String search = text.toLowerCase();
        config.getKeys(true).stream().filter(key -> key.toLowerCase().contains(search)).forEach
            (key -> {
                sender.sendMessage(
                  ChatColor.YELLOW + key + 
                  "  " + 
                  ChatColor.WHITE + config.get(key)
                );
            });
        config.getValues(true).entrySet().stream().filter(entry -> entry.getValue().toString().toLowerCase().contains(search)).forEach
        (entry -> {
            sender.sendMessage(
              ChatColor.WHITE + entry.getKey() + 
              "  " + 
              ChatColor.YELLOW + entry.getValue()
            );
        });
        
    }
    
    public static void debugMessage(final String format, Object...args) {
        // Only the tick modulo 100 is shown, e.g. tick 1234 prints as "GT34".
        int current = (MinecraftServer.currentTick%100);
        // With no debugger nothing is sent and the format string is never evaluated.
        if(debugger != null) debugger.sendMessage("GT" +  current + " - " +
            String.format(format, args)
        );
    }
    
    
    /**
     * A missing or unreadable file is ignored, so loading starts from an empty config and every
     * default gets written on save; invalid YAML is logged and rethrown unchecked before any
     * setting field changes, although config and CONFIG_FILE are already replaced.
     */
    public static void init(File configFile) {
        CONFIG_FILE = configFile;
        config = new YamlConfiguration();
        try {
            config.load(CONFIG_FILE);
        } catch (IOException ignored) {
        } catch (InvalidConfigurationException ex) {
            Bukkit.getLogger().log(Level.SEVERE, "Could not load oneshot.yml, please correct your syntax errors", ex);
            throw Throwables.propagate(ex);
        }
        config.options().header(HEADER);
        config.options().copyDefaults(true);
        // The map is rebuilt on every init, so each reload creates a fresh command object that is
        // not registered until registerCommands runs.
        commands = new HashMap<>();
        commands.put("osp", new OSPCommand("osp"));

        // Each set call both returns the value for its field and, when the key is absent or of the
        // wrong type, writes the default back into config for the save below.
        version = set("config-version", 1);
        maxNextTickIterations = set("settings.max-next-tick-iterations", 1000);
        
        defaultSpawnerPlayerActivationRadius = set("settings.default-spawner-player-activation-radius",16);
        obsidianBreakerClearTicks = set("settings.obsidian-breaker-clear-ticks", 24000);
        enderChestSlots = set("settings.enderchest-slots", 54);
        slimeSpawnersSpawnLikeNormalMonsters =  set("settings.slime-spawners-spawn-like-normal-monsters",true);
        randomTNTPower = set("settings.tntpower.static",false);
        staticTNTPowerValue = set("settings.tntpower.static-power", 0.7f);
        skinnyBlocksActLikeFullBlocksWhenCollidedTNT = set("settings.skinny-blocks-act-like-full-blocks-when-collided.tnt", false);
        skinnyBlocksActLikeFullBlocksWhenCollidedSand = set("settings.skinny-blocks-act-like-full-blocks-when-collided.sand", false);
        setSkinnyBlocksActLikeFullBlocksWhenCollidedToggleSpeed = set("settings.skinny-blocks-act-like-full-blocks-when-collided.toggle-speed", 20.0D);
        maxTimeOutBookMillis = set("settings.max-timeout-book-millis", 5);
        makeEntityTrackerForFarAwaySand = set("settings.make-entity-tracker-for-far-away.sand",false);
        makeEntityTrackerForFarAwayTNT = set("settings.make-entity-tracker-for-far-away.tnt",true);
        unbreakableDiamondBlocks = set("settings.unbreakable-diamond-blocks", false);
        arrowKnockbackSelf = set("settings.arrow-knockback-self", false);
        nbtTagFilter = set("settings.filter-nbt-tags", false);


        // YAML reads small whole numbers as Integer; set widens them to Long here, so a value like
        // 5 is kept rather than replaced by the default.
        obbyBooms =          set("settings.booms.obby", Long.MAX_VALUE);
        enchantTableBooms =  set("settings.booms.enchant-table", Long.MAX_VALUE);
        enderChestBooms =    set("settings.booms.ender-table", Long.MAX_VALUE);
        
        
        creepersAffectBooms =  set("settings.booms.creepers-affect", false);
        
        fireballsAffectBooms =  set("settings.booms.fireballs-affect", false);
        
        
        knockbackHorizontalExtra = set("settings.knockback.horizontal-extra", 0.3);
        knockbackVerticalExtra = set("settings.knockback.vertical-extra", 0.05);
        knockbackVerticalFriction =  set("settings.knockback.vertical-friction", 2.0D);
        knockbackHorizontalFriction =  set("settings.knockback.horizontal-friction", 2.0D);
        sponges_17 =  set("settings.sponges.1-dot-7-behavior", true);
        spawnersActLikeSponges =  set("settings.sponges.spawners", true);
        spongeRadiusVertical =  set("settings.sponges.radius-vert", 2);
        spongeRadiusHorizontal =  set("settings.sponges.radius-horiz", 2);
        
        potionInaccuracy = set("settings.potion.inaccuracy", -20f);
        potionDistance = set("settings.potion.distance", 0.5f);
        potionSpeed = set("settings.potion.speed", 1f);
        
        unexplodeableFloor =  set("settings.unexplodeable-floor", true);
        
        eastWestPatch = set("settings.east-west-patch", false);
        overrideDumbSettings = set("settings.override-dumb-settings", true);
        fastWaterFall = set("settings.fast-water-fall", false);
        if(overrideDumbSettings) {
            System.out.println("Overriding dumb settings.");
            
        }
        
        // Saving persists the defaults filled in above along with the header; an I/O failure is
        // only printed and the loaded fields stay in effect.
        try {
            config.save(configFile);
        } catch (IOException ex) {ex.printStackTrace();}
    }

    /**
     * Registers each command with fallback prefix "oneshot", making /osp also reachable as
     * /oneshot:osp; calling this before init fails because commands is still null.
     */
    public static void registerCommands() {
        for (Map.Entry<String, Command> entry : commands.entrySet()) {
            Bukkit.getServer().getCommandMap().register(entry.getKey(), "oneshot", entry.getValue());
        }
    }

    /**
     * Returns the stored value when, after widening, it is an instance of the default's class;
     * otherwise writes the default into config and returns it. A missing key reads as null, fails
     * the check and gets the default, and a 16.5 stored where Integer 16 is the default is
     * replaced by 16. defaultVal must not be null, since its class drives the check.
     */
    public static <T> T set(String location, T defaultVal) {
        Object val = config.get(location);
        // YAML reads small numbers as Integer and decimals as Double; widen them when a Long or
        // Double is expected and turn any number into a Float when a Float is expected
        if (val instanceof Integer && defaultVal instanceof Long) {
            val = (long) (Integer) val;
        }
        if (val instanceof Integer && defaultVal instanceof Double) {
            val = (double) (Integer) val;
        }
        if (val instanceof Number && defaultVal instanceof Float) {
            val = ((Number) val).floatValue();
        }
        if(!defaultVal.getClass().isInstance(val)) {
            config.set(location, defaultVal);
            return defaultVal;
        }else{
            
            // The cast matches the isInstance check just above.
            return (T)val;
        }
    }
    
    /**
     * Named debug switches toggled through debug; each constant's enabled flag lives only in
     * memory, so it is neither saved to the file nor reset by reload.
     */
    public enum Debug {
        TRIANGLE("triangle");
        private boolean enabled;
        private final String name;
        public boolean isEnabled() {
            return this.enabled;
        }
        Debug(String name) {
            this.name = name;
        }
        /**
         * Case-insensitive lookup by the constant's short name, returning null when nothing
         * matches.
         */
        public static Debug from(String name) {
            name = name.toLowerCase();
            for(Debug debug : Debug.values()){
                if(debug.name.equals(name)) return debug;
            }
            return null;
        }
    }
    
}
