/*
 * An empty class that declares no fields, constructors or methods.
 */
package mods.ShinobiMod.entity;

public class ModelEntityBlock
{
}
