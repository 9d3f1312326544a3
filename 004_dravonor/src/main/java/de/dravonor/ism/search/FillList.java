/*
 * Maps an id to an int value; Search uses these as sort keys.
 */
package de.dravonor.ism.search;

interface FillList
{
    int get(int pPID);

}
