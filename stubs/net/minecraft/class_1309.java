package net.minecraft;

/** Stand-in for Minecraft's LivingEntity. */
public class class_1309 {}
