/*
 * Client-only entry point with an empty initializer; it only supplies the mod id and the shared
 * logger that both mixins use to report render errors.
 */
package com.bridaza.scr;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Environment(EnvType.CLIENT)
public class SmartCapeRenderer implements ClientModInitializer {

	public static final String MOD_ID = "smart-cape-renderer";

    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitializeClient() {}
}
