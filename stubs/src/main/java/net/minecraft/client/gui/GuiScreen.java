// Stands in for Minecraft's GuiScreen: a screen of the client (the host has no screens to draw).
package net.minecraft.client.gui;

public class GuiScreen {}
