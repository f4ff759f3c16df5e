package ads.flyweight

interface AdFlagFour {

}
