// Stand-in for Bukkit's ChatColor: the colours the code uses, written as a section sign and a code.
package org.bukkit;

public enum ChatColor {
    YELLOW('e'), WHITE('f');

    public static final char COLOR_CHAR = '\u00A7';
    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return new String(new char[] {COLOR_CHAR, code});
    }

    /**
     * Unlike Bukkit, the code letter keeps its case here.
     */
    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        return textToTranslate.replaceAll(java.util.regex.Pattern.quote(String.valueOf(altColorChar)) + "(?=[0-9a-fk-orA-FK-OR])", String.valueOf(COLOR_CHAR));
    }
}
