// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package com.mojang.datafixers.util;

public enum Unit {
    INSTANCE
}
