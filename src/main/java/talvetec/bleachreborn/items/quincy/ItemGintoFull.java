package talvetec.bleachreborn.items.quincy;

/**
 * The registered ginto: the tab lists it empty and full.
 */
public class ItemGintoFull extends ItemGinto {
}
